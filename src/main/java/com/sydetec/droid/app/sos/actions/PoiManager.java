/*
 * Gives a single shared access point to the stored points of interest, all backed by the address
 * store. getPoiItems turns every stored point into a list row that carries its own delete action.
 * The other methods save a point, test whether a name exists, return all points, or count them.
 * Every read builds a query-by-example object, where a blank PointOfInterest matches every record.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.res.Resources;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.dataaccess.QueryParams;
import com.sydetec.droid.common.intro.IntroItem;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;
import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.util.Strings;

import java.util.ArrayList;
import java.util.List;

public class PoiManager {
    static PoiManager instance;

    private PoiManager() {}
    
    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static PoiManager getInstance() {
        if(instance==null){
            instance = new PoiManager();
        }
        return instance;
    }
    
    public List getPoiItems(SosActivity activity){
    	Resources res = AppContext.getContext().getResources();
    	List items = new ArrayList(); 
        // A blank example with the "-id" ordering key, so every stored point comes back in that
        // order.
        QueryParams params = new QueryParams(new PointOfInterest(),null,"-id");
        PointOfInterest poi;
        for(PointOfInterest p:(List<PointOfInterest>)AddressStoreProvider.getInstance().findAll(params)){
            poi=p;
            // Name and address default to "" when the store holds empty values, so the row text is
            // never left unset.
            String name    = Strings.isNotEmpty(poi.getName())?poi.getName():"";
            String address = Strings.isNotEmpty(poi.getAddress())?poi.getAddress():"";
        
        	IntroItem locText = new IntroItem(name,address,null, res.getDrawable(R.drawable.delete));
        	// Binds the row's action to this exact point, for DeletePoiAction's later comparison
        	// and delete.
        	locText.setAction(new DeletePoiAction(activity, poi));
        
        	items.add(locText);
        }
        return items;
    } 
    
    public void savePoi(PointOfInterest poi) {
        AddressStoreProvider.getInstance().updateEntity(poi);
    }
    /**
     * Matches on the name set in the example; true as soon as the store returns any first match.
     */
    public boolean hasPoiNamed(String name){
        PointOfInterest qry = new PointOfInterest();
        qry.setName(name);
        QueryParams params = new QueryParams(qry,null,null);
        PointOfInterest check = (PointOfInterest)AddressStoreProvider.getInstance().getFirst(params);
        return check!=null;
    }
    public List getAllPois(){
        PointOfInterest poi = new PointOfInterest();
        QueryParams params = new QueryParams(poi, null, "-id");
        return AddressStoreProvider.getInstance().findAll(params);
    }
    /**
     * Loads every point just to take the list size.
     */
    public int countPois(){
        PointOfInterest poi = new PointOfInterest();
        QueryParams params = new QueryParams(poi, null, "-id");
        return AddressStoreProvider.getInstance().findAll(params).size();
    }
}
