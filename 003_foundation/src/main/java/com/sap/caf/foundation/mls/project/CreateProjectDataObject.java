/*
 * Holds a set of project settings in private fields, each read and written through a plain getter
 * and setter with no validation. Unset strings and the list read as null, and the flag reads as
 * false.
 */
package com.sap.caf.foundation.mls.project;

import java.util.List;

public class CreateProjectDataObject 
{


	private String name;
	private String vendor;
	private String developmentConfiguration;
	private List dcControllers;
	private boolean isOldConnectivityEnabled;
	private String supportComponent;

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVendor() {
		return vendor;
	}

	public void setDevelopmentConfiguration(String developmentConfiguration) {
		this.developmentConfiguration = developmentConfiguration;
	}

	public String getDevelopmentConfiguration() {
		return developmentConfiguration;
	}

	/**
	 * The list reference is stored as given, not copied, so later changes by the caller show
	 * through getDcControllers.
	 */
	public void setDcControllers(List dcControllers) {
		this.dcControllers = dcControllers;
	}

	public List getDcControllers() {
		return dcControllers;
	}

	public boolean isOldConnectivityEnabled() {
		return isOldConnectivityEnabled;
	}

	public void setOldConnectivityEnabled(boolean isOldConnectivityEnabled) {
		this.isOldConnectivityEnabled = isOldConnectivityEnabled;
	}

	public String getSupportComponent() {
		return supportComponent;
	}

	public void setSupportComponent(String supportComponent) {
		this.supportComponent = supportComponent;
	}


}
