/*
 * Holds one project dependency's name, vendor, type and untyped referenced project, plus a cycle
 * flag and a same-project comparison.
 */
package com.sap.caf.foundation.mls.project;

public interface IProjectDependency { 

	void setName(String name);
	String getName();
	
	void setVendor(String vendor);
	String getVendor();
	
	void setType(String type);
	String getType();
	
	void setProject(Object project);
	Object getProject();
	
	boolean isCycling();
	void setCycling(boolean isCycling);
	
	boolean isTheSameProjectReferenced(IProjectDependency projectDependency);
}
