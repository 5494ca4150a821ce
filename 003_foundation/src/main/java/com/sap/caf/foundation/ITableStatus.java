package com.sap.caf.foundation;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mls.project.IProjectDefinition;

import java.util.ArrayList;

/**
 * The following Interface is used for tracing table deletions status
 * The interface defines a set of methods for critical tracing purposes
 *
 */
public interface ITableStatus
{
	/**
	 * This method initializes the tables to delete for the given project
	 * @param element, used to get a list of referenced business objects(tables) to delete   
	 */
	void initTablesForDelete(IProjectDefinition element);
	
	/**
	 * This method returns the list of tables involved in delete process
	 * @return ArrayList<String> list of tables to delete
	 */
	ArrayList<String> getTablesForDelete();

	/**
	 * This method returns the status of the table deletion
	 * @return Status with regard to tables status
	 */
	Status getStatus();
		
	/**
	 * This method checks if any physical file has been deleted
	 * @return boolean true if has deleted from file system, false otherwise
	 */
	boolean hasDeletedFile();
	
	/**
	 * This method sets the deleted file flag
	 */
	void setDeletedFileFlag();	
}
