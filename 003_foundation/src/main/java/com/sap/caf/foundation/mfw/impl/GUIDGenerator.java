package com.sap.caf.foundation.mfw.impl;

public class GUIDGenerator {

    /**
     * 
     * @return a string for use as a GUID
     */
    public static String generateGUID() {
        // Uniqueness depends on the millisecond clock plus a random double; it is not guaranteed.
        return "CAF_GUID" + System.currentTimeMillis() + "_" + Math.random();
    }

}
