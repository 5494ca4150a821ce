package com.sap.caf.foundation.i18n;

import com.sap.caf.foundation.mfw.IMFWEnum;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
* Central messages facility class for MFW enums
* 
*/
public class EnumMessages {

    /**
     * Bundle keys are "SimpleClassName.enumId", as built in getEnumUserText.
     */
    private static final String BUNDLE_NAME = "com.sap.caf.foundation.i18n.gen.EnumUserTexts"; //$NON-NLS-1$

    /**
     * The bundle is loaded once, with the default locale at class load time, so later locale
     * changes have no effect.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
        ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault());

    private EnumMessages() {
    }

    /**
     * retrieve a message from the resource bundle
     * @param key message key
     * @return retrieved message or the key enclosed in '!' if it is missing
     */
    public static String getString(String key) {
        try {
            return RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key yields "!key!" instead of an exception, so missing texts stay visible
            // in the output.
            return '!' + key + '!';
        }
    }

    /**
     * returns the enum user text for the given object
     * @param aEnum object to retrieve text for
     * @return the text, never <code>null</code>
     */
    public static String getEnumUserText(IMFWEnum aEnum) {
        String textId = aEnum.getClass().getSimpleName() + "." + aEnum.getEnumId(); //$NON-NLS-1$
        return getString(textId);
    }

}
