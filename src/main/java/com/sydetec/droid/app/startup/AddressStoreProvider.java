/*
 * Holds one AddressStore, created when the class loads, and hands out that same instance to every
 * caller.
 */
package com.sydetec.droid.app.startup;

public class AddressStoreProvider {
    private static AddressStore instance = new AddressStoreImpl();
    public static AddressStore getInstance(){
        return instance;
    }
}
