package com.sap.caf.foundation.common;

import com.sap.caf.foundation.common.utils.SelectionEnum;

import java.util.Properties;

/**
 * Class that contains CAF preferences properties.
 * 
 */
public class CAFPreferences
{

    
    /**
     * Property name for validate on save (persistency) option.
     */
    public static final String PROP_NAME_VALIDATE_ON_SAVE = "validateOnSave";


    /**
     * Property name for skipping emf/ecore ==> ModelManager model match behavior.
     */
    public static final String PROP_NAME_SKIP_EMF2MMR_MODEL_MATCH = "skipEmf2MmrModelMatch";

    /**
     * Property name for default value of get output part name from model.
     */
    public static final String PROP_NAME_GET_OUTPUT_PART_NAME_FROM_MODEL = "getOutputPartNameFromModel";

    /**
     * Property name where we specify whether or not we create the soap client project using the <b>old connectivity solution</b>.
     * Default false.
     */
    public static final String CREATE_PROJECTS_WITH_OLD_CONNECTIVITY = "createProjectsWithOldConnectivity";
	
    /**
     * Property name that controls whether collisions during web service import are ignored. Its
     * default, set in init, is false.
     */
    public static final String IGNORE_WS_IMPORT_COLLISIONS = "ignoreWSImportCollisions";
    
    /**
     * Property name where we specify the prefix of new dictionary table names.
     */
    public static final String DEFAULT_TABLE_NAMES_PREFIX = "defaultTableNamesPrefix";
    /**
     * Default table name prefix. At 3 characters it stays within
     * MAX_DEFAULT_TABLE_NAMES_PREFIX_LEN.
     */
    public static final String INITIAL_DEFAULT_TABLE_NAMES_PREFIX = "TMP";
    /**
     * Maximum length of table name prefix
     */
    public static final int MAX_DEFAULT_TABLE_NAMES_PREFIX_LEN = 8;
    
    /**
     * Will point, which combo index is selected in folder properties
     */
    public static final String MAPPING_TYPE = "MAPPING_TYPE";
    
    /**
     * Defines whether business objects are hidden from CA tree. Default true.
     */
    public static final String PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES = "PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES";
    
    /**
     * Defines whether the files from reused applications are not kept in the workspace.
     * Default false.
     */
    public static final String PROP_DONT_KEEP_FILES_FROM_REUSED_APPLICAITONS = "doNotKeepFilesFromReusedApplications";

    
	/**
	 * The shared store for all preferences. It is created lazily and held for the lifetime of the
	 * class.
	 */
	private static Properties properties_;

    /**
     * Synchronized so that concurrent first calls create only one Properties object. Properties is
     * itself thread-safe for single get and set calls.
     */
    public static synchronized Properties getProperties()
    {
        if (properties_ == null)
        {
            properties_ = new Properties();
        }
        return properties_;
    }

 

    /**
     * The defaults are written first and then overridden only by keys present in props, so missing
     * keys keep their defaults and a null props leaves only the defaults. Calling this method
     * again resets to the defaults any key that the new props lack.
     */
    public static void init(Properties props)
    {
        getProperties().setProperty(PROP_NAME_VALIDATE_ON_SAVE, Boolean.TRUE.toString());
        getProperties().setProperty(PROP_NAME_SKIP_EMF2MMR_MODEL_MATCH, Boolean.TRUE.toString());
        getProperties().setProperty(PROP_NAME_GET_OUTPUT_PART_NAME_FROM_MODEL, Boolean.TRUE.toString());
        getProperties().setProperty(CREATE_PROJECTS_WITH_OLD_CONNECTIVITY, Boolean.FALSE.toString());
        getProperties().setProperty(IGNORE_WS_IMPORT_COLLISIONS, Boolean.FALSE.toString());
        // The prefix value taken from props below is not checked against
        // MAX_DEFAULT_TABLE_NAMES_PREFIX_LEN here.
        getProperties().setProperty(DEFAULT_TABLE_NAMES_PREFIX, INITIAL_DEFAULT_TABLE_NAMES_PREFIX);
        getProperties().setProperty(MAPPING_TYPE, SelectionEnum.STRUCTURE.toString());
        getProperties().setProperty(PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES, Boolean.TRUE.toString());
        getProperties().setProperty(PROP_DONT_KEEP_FILES_FROM_REUSED_APPLICAITONS, Boolean.FALSE.toString());
        
        
        // Keys in props other than the nine listed below are ignored and never copied into the
        // shared store.
        if (props != null)
        {
            String value = props.getProperty(PROP_NAME_VALIDATE_ON_SAVE);
            if (value != null)
            {
                getProperties().setProperty(PROP_NAME_VALIDATE_ON_SAVE, value);
            }
        	value = props.getProperty(PROP_NAME_SKIP_EMF2MMR_MODEL_MATCH);
        	if (value != null)
            {
                getProperties().setProperty(PROP_NAME_SKIP_EMF2MMR_MODEL_MATCH, value);
            }
        	value = props.getProperty(PROP_NAME_GET_OUTPUT_PART_NAME_FROM_MODEL);
        	if (value != null)
            {
                getProperties().setProperty(PROP_NAME_GET_OUTPUT_PART_NAME_FROM_MODEL, value);
            }
        	value = props.getProperty(CREATE_PROJECTS_WITH_OLD_CONNECTIVITY);
        	if (value != null)
            {
                getProperties().setProperty(CREATE_PROJECTS_WITH_OLD_CONNECTIVITY, value);
            }
        	value = props.getProperty(IGNORE_WS_IMPORT_COLLISIONS);
        	if (value != null)
            {
                getProperties().setProperty(IGNORE_WS_IMPORT_COLLISIONS, value);
            }
            value = props.getProperty(DEFAULT_TABLE_NAMES_PREFIX);
            if (value != null)
            {
                getProperties().setProperty(DEFAULT_TABLE_NAMES_PREFIX, value);
            }
            value = props.getProperty(MAPPING_TYPE);
            if(value != null)
            {
                getProperties().setProperty(MAPPING_TYPE, value);
            }
            value = props.getProperty(PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES);
            if (value != null)
            {
                getProperties().setProperty(PROP_NAME_HIDE_BUSINESS_OBJECTS_IN_TREES, value);
            }
            value = props.getProperty(PROP_DONT_KEEP_FILES_FROM_REUSED_APPLICAITONS);
            if (value != null)
            {
                getProperties().setProperty(PROP_DONT_KEEP_FILES_FROM_REUSED_APPLICAITONS, value);
            }

        }
    }

    private CAFPreferences()
    {
    }
}
