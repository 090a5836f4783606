/*
 * Small helpers that copy varargs into a new mutable ArrayList or append them, in argument order,
 * to any given collection.
 */
package com.sydetec.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListUtils {
  public static List asList(Object ... args){
    List list = new ArrayList();
    addAll(list,args);
    return(list);
  }
  
  public static void addAll(Collection collection,Object ... args){
    for(Object object : args){
      collection.add(object);
    }
  }
}
