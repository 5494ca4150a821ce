package com.sap.caf.foundation.common;

/**
 * The intention of the following class is to hold frequently used constants
 * Calling class should have access to the required constants and thus reuse it'
 * 
 */

public final class CAFDTWSDLImportConstants
{    
    
    /**
     * Configuration scenario key
     */
    public static final String CONFIG_SCENARIO_KEY = "wsdl.importScenario";
    
    /**
     * Client
     */
    public static final String           CLIENT_VALUE          = "wsdl.client";

    /**
     * Outside-In
     */
    public static final String                  OUTSIDE_IN_VALUE      = "wsdl.ouside-in";

    
    
    /**
     * Global element constant
     */
    public static final String GLOBAL_ELEMENT_CONFIG_NAME = "xsd.globalElementDeclaration";
    
    /**
     * Simple content value constant
     */
    public static final String SIMPLE_CONTENT_VALUE = "value";
    
    
    
    
    /**
     * Default constructor --- private
     */
    private CAFDTWSDLImportConstants()
    {

    }

    /**
     * string indicating that we have jaxws relevant customizations assigned to the configuration.
     */
    public static final String  CONFIG_JAXWS_CUSTAMIZATIONS_KEY = "jaxws.custamizations";
    
    /**
     * string indicating that the configuration has mapped part names
     */
    public static final String  PART_NAMES_MAPPING = "partNames.mapping";


}
