/*
 * Stand-in for the model repository: the class proxy of cafmm.ApplicationWideContent.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationWideContentClass extends javax.jmi.reflect.RefClass {

	ApplicationWideContent createApplicationWideContent();
}
