package com.sap.caf.metamodel.values.reflect;

import com.sap.caf.foundation.common.NameUtils;
import com.sap.caf.foundation.common.utils.StringUtils;

/**
 * Builds the Java names used to reach generated classes: accessor and factory method names from
 * model names.
 */
public class JavaIdentifierUtil
{
    /**
     * Upper-cases the first character, e.g. "order" gives "Order"; null and "" pass through.
     */
    public static String capitalize(String name)
    {
        // Only the first character changes, so "shipTo" gives "ShipTo", not "Shipto".
        return StringUtils.capitalize(name);
    }

    /**
     * Turns a model name into a legal Java identifier.
     */
    public static String constructJavaIdentifier(String name)
    {
        return NameUtils.constructJavaIdentifier(name);
    }
}
