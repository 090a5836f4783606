/*
 * Both methods scan only the parent's direct children; getChildText reads the first match that
 * getChildElements finds.
 */
package com.sydetec.core.util;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the direct child elements of a DOM element.
 */
public class XmlUtils {

    public static List getChildElements(Element parent, String tag) {
        List result = new ArrayList();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Compares the full tag name, prefix included, and skips text and comment nodes; with
            // no match the list is empty, never null.
            if (n instanceof Element && tag.equals(((Element)n).getTagName())) result.add(n);
        }
        return result;
    }

    /** The text of the first child element with the tag, or null when there is none. */
    public static String getChildText(Element parent, String tag) {
        List children = getChildElements(parent, tag);
        return children.isEmpty() ? null : ((Element)children.get(0)).getTextContent();
    }
}
