package com.sap.caf.foundation.i18n;

import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Central messages facility class for metamodel stuff
 * 
 */
public class MetamodelMessages {

    /**
     * Bundle keys are "className.propertyName", as built in getUserText.
     */
    private static final String BUNDLE_NAME = "com.sap.caf.foundation.i18n.ClassesUserTexts"; //$NON-NLS-1$

    /**
     * The bundle is loaded once, with the default locale at class load time.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
        ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault());

    private MetamodelMessages() {
    }

    /**
     * retrieve a message from a resource bundle
     * @param key message key
     * @return retrieved message or the key enclosed in '!' if it is missing
     */
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key yields "!key!" instead of an exception.
            return '!' + key + '!';
        }
    }

    /**
     * returns the meta model user text for the given property descriptor
     * @param propertyDescriptor object to retrieve text for
     * @return the text, never <code>null</code>
     */
    public static String getUserText(IMFWPropertyDescriptor propertyDescriptor) {
        // A null descriptor yields a fixed text, not a lookup.
        if (propertyDescriptor == null)
            return "unresolved";
            
        return MetamodelMessages.getString(propertyDescriptor.getClassName() + "." + propertyDescriptor.getName()); //$NON-NLS-1$
    }
}
