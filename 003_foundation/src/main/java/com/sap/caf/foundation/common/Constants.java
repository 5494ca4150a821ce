package com.sap.caf.foundation.common;

import java.io.File;

/**
 * The intention of the following class is to hold frequently used constants by the workspace.
 * Calling class should have access to the required constants and thus reuse it'
 */
public final class Constants
{
	/**
	 * The name used to store the shared wsdl name in the resource repository
	 */
	public static final String MERGED_NAMESPACES_RESOURCE_NAME = "all_merged";

	/**
	 * The name of the generated wsdl containing the merged schemas from different namespaces.
	 */
	public static final String MERGED_NAMESPACES_WSDL_NAME = Constants.MERGED_NAMESPACES_RESOURCE_NAME.concat(".wsdl");

	/**
	 * @see com.sap.caf.foundation.common.Constants#MERGED_NAMESPACES_WSDL_NAME
	 */
	public static final String MERGED_NAMESPACES_CUSTOMIZATION_NAME = MERGED_NAMESPACES_WSDL_NAME.replace(".wsdl", ".cust");

	
	/**
	 * Key to for configuration properties. The value represents the QName of a XSD schema definition
	 * (prefix:localname).
	 */
	public static final String XSD_QNAME_KEY = "xsd.QName";
	
	/**
	 * Store the port name for a configuration
	 */
	public static final String PORT_KEY = "port";
	
	/**
	 * Store the service name for a configuration
	 */
	public static final String SERVICE_KEY = "service";
	
	/**
	 * Name of XML resource dir
	 */
	public static final String XML_RESOURCE_DIR_NAME;

	/**
	 * Name of external XML resource dir.
	 */
	public static final String EXTERNAL_XML_RESOURCE_DIR_NAME;

	/**
	 * Name of generated XML resource dir.
	 */
	public static final String GENERATED_XML_RESOURCE_DIR_NAME;

	/**
	 * Name of internally generated XML resource dir.
	 */
	public static final String INTERNALLY_GENERATED_XML_RESOURCE_DIR_NAME;

	static
	{
		// The paths are built with the platform separator, so on Windows the first name is
		// src\META-INF\xml and elsewhere it is src/META-INF/xml.
		StringBuilder path = new StringBuilder("src").append(File.separator); //$NON-NLS-1$

		path.append("META-INF").append(File.separator).append("xml"); //$NON-NLS-1$ //$NON-NLS-2$
		XML_RESOURCE_DIR_NAME = path.toString();
		
		// This appends to the same builder, so after the XML_RESOURCE_DIR_NAME snapshot is taken
		// the external name becomes src/META-INF/xml/ext.
		EXTERNAL_XML_RESOURCE_DIR_NAME = path.append(File.separator).append("ext").toString(); //$NON-NLS-1$

		// The call clears the builder because capacity is always at least its length and delete
		// clamps the end to the length, so the wsdl path below starts empty.
		path.delete(0, path.capacity());
		
		path.append("src").append(File.separator).append("META-INF").append(File.separator).append("wsdl"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        GENERATED_XML_RESOURCE_DIR_NAME = path.toString();
        
        // This reuses the builder after the snapshot, which gives src/META-INF/wsdl/int. The
        // separator shown here is '/' on Unix.
        INTERNALLY_GENERATED_XML_RESOURCE_DIR_NAME = path.append(File.separator).append("int").toString(); //$NON-NLS-1$
	
	}

	
	// Internal resources keys for the Wsdl Repository
	/**
	 * This is the configuration entry used to wrap the WSDL related configuration/cutomization entries under a configuration namespace in the CAFResourcesRepository.
	 */
	public static final String WSDL_REPOSITORY_CONFIGURATION_NAME = "WSDL";
	
	/**
	 * Key to JAXWS customization in the configuration for the WSDL entries in the CAFResourcesRepository
	 */
	public static final String WSDL_REPOSITORY_JAXWSCUSTOMIZATION_ENTRY_KEY = "JAXWS_CUSTOMIZATION_KEY"; 

	/**
	 * Key to JAXB customization in the configuration for the WSDL entries in the CAFResourcesRepository
	 */
	public static final String WSDL_REPOSITORY_JAXBCUSTOMIZATION_ENTRY_KEY = "JAXB_CUSTOMIZATION_KEY";
	

	/**
	 * The key for the project property specifying the base xsd location till the xsd:schema element.
	 */
	public static final String WSDL_REPOSITORY_CAFTYPELOCATION_ENTRY_KEY = "CAFTYPELOCATION_KEY";
	
	/** Property name for the configuration space out of the configuration in CAFResourceRepository */
	public static final String WSDL_ATTR_RENAMED = "WSDL_ATTR_RENAMED";
	
	/**
	 * A configuration that specifies that the mass configuration assistant can be invoked on this application's configuration
	 */
	public static final String WSDL_REPOSITORY_MASS_CONFIGURATION_ENABLED_ENTRY_KEY = "Mass Configuration Enabled";


    // IMPORT WSDL Scenrarios
    public static final String OUTSIDE_IN_CLIENT = "OUTSIDE-IN-CLIENT";
    /**
     * This value uses underscores, while OUTSIDE_IN_CLIENT above uses hyphens, so comparisons must
     * use the exact strings.
     */
    public static final String OUTSIDE_IN_PROVIDER = "OUTSIDE_IN_PROVIDER";
    
	/** The Key of the configuration entry that holds the targetNamespace of the application's root schema. */
	public static final String ROOT_WSDL_TARGET_NAMESPACE_ENTRY_KEY = "Root wsdl target namespace";
	
	/**
	 * Default constructor --- private
	 */
	private Constants()
	{
	}
}
