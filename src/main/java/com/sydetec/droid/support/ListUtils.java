/*
 * Copies the varargs into a new mutable raw ArrayList in argument order; no arguments give an
 * empty list.
 */
package com.sydetec.droid.support;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

    public static List listOf(Object ... objs) {
        List ret = new ArrayList();
        for(Object obj : objs) {
            ret.add(obj);
        }
        return ret;
    }
    
}
