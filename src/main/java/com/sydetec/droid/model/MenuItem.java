/*
 * Immutable menu entry holding an id, a display label, an enabled flag and an order value. All
 * four are set once in the constructor and exposed only through getters.
 */
package com.sydetec.droid.model;

public class MenuItem {
    private final int id;
    private final String label;
    private final boolean enabled;
    private final int order;
    
    public MenuItem(int id, String label, boolean enabled, int order){
        this.id=id;
        this.label=label;
        this.enabled=enabled;
        this.order=order;
    }
    
    public int getId() {
        return id;
    }
    
    public int getOrder(){
        return order;
    }
    
    public String getLabel() {
        return label;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
}
