package com.sap.caf.runtime.persistency;

import com.sap.cafmm.Application;

/**
 * This class holds some utility methods
 */
public class Utils {

    /**
     * @param app
     * @return the app name in the format <vendor>/<namespace>:<name> or <vendor>/<name>, if namespace is empty
     */
    public static String getApplicationIdentifier( Application app ) {
        StringBuffer sb = new StringBuffer();
        sb.append( app.getVendorName() ).append("/");
        // An empty or null namespace is left out together with its ':' separator. For example,
        // vendor "v", namespace "" and name "app" give "v/app", while namespace "ns" gives
        // "v/ns:app".
        if (app.getNamespace() != null && !app.getNamespace().equals("")) {
            sb.append( app.getNamespace() ).append(":");            
        }
        sb.append( app.getName() );
        return sb.toString();
    }
    
    
    /**
     * Parses the application identifier and returns the vendor
     * 
     * @param applicationIdentifier - in format <vendor>/<namespace>:<name> or <vendor>/<name>, if namespace is empty
     * @return the vendor of the application
     */
    public static String getApplicationVendor( String applicationIdentifier ) {
        // If the identifier has no '/', indexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String vendor = applicationIdentifier.substring( 0, applicationIdentifier.indexOf("/") );
        return vendor;
    }

    /**
     * Parses the application identifier and returns the namespace
     * 
     * @param applicationIdentifier - in format <vendor>/<namespace>:<name> or <vendor>/<name>, if namespace is empty
     * @return the namespace of the application
     */
    public static String getApplicationNamespace( String applicationIdentifier ) {
        if (applicationIdentifier.indexOf(":") < 0) {
            return "";
        } else {
            int startIndex = applicationIdentifier.indexOf("/")+1;
            // lastIndexOf is used so that a namespace containing ':' stays whole, provided the
            // name itself has no ':'.
            int endIndex = applicationIdentifier.lastIndexOf(":");
            return applicationIdentifier.substring( startIndex, endIndex);
        }
    }
    
    /**
     * Parses the application identifier and returns the application name
     * 
     * @param applicationIdentifier - in format <vendor>/<namespace>:<name> or <vendor>/<name>, if namespace is empty
     * @return the name of the application
     */
    public static String getApplicationName( String applicationIdentifier ) {
        int startIndex = applicationIdentifier.lastIndexOf(":")+1;
        // With no ':', lastIndexOf gives -1, so startIndex is 0 and the name starts after the
        // first '/'. For "v/app" the result is "app".
        if ( startIndex <= 0 ) {
            startIndex = applicationIdentifier.indexOf("/")+1;
        }
        return applicationIdentifier.substring(startIndex);
    }
}
