package com.sydetec.droid.resource;

import java.io.File;

/**
 * Filter that accepts every file.
 */
public class AcceptAllFileFilter {
    public boolean isFilterInverted() {return false;}
    /**
     * Returns true for any argument, null included, and never touches the file system, so nothing
     * is filtered out.
     */
    public boolean accept(File x) {return true;}
}
