package com.sap.caf.foundation.mfw.impl.mmr.i18n;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Messages facility class for the texts of the repository-backed model persistency
 * 
 */
public class Messages {

    /**
     * Base name looked up on the classpath; the bundle lookup appends locale suffixes and the
     * .properties extension to it.
     */
    private static final String BUNDLE_NAME = "com.sap.caf.foundation.mfw.impl.mmr.i18n.messages"; //$NON-NLS-1$

    /**
     * The bundle is loaded once, with the default locale at class load time.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
        ResourceBundle.getBundle(BUNDLE_NAME, Locale.getDefault());

    private Messages() {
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
            // A missing key yields the key wrapped in '!', e.g. "title" gives "!title!", instead
            // of an exception; a null key still throws NullPointerException.
            return '!' + key + '!';
        }
    }
}
