package com.sap.caf.foundation;

import com.sap.caf.foundation.common.exceptions.CAFIllegalArgumentException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mls.project.IProjectDefinition;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;

import java.util.List;

/**
 * Names the SQL tables, indexes and fields derived from business object nodes. An instance is
 * registered through FoundationManager.setTableNameService.
 */
public interface ITableNameService
{
	/**
	 * Creates a unique name for SQL table mapped from BO Node.
	 * 
	 * @param boNode business object node
	 * @param generatedTableNames list of names that are already taken.
	 * @return SQL table name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOTableName(IBusinessObjectNode boNode, List<String> generatedTableNames ) throws CAFIllegalArgumentException;	
	
	/**
	 * Creates a unique name for SQL table mapped from BO Node.
	 * 
	 * @param boNode business object node
	 * @return SQL table name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOTableName(IBusinessObjectNode boNode) throws CAFIllegalArgumentException;	

	/**
	 * Creates a unique name for SQL table mapped from BO Node, using the given prefix.
	 * 
	 * @param boNode business object node
	 * @param prefix prefix of the table name
	 * @param generatedTableNames list of names that are already taken.
	 * @return SQL table name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOTableName(IBusinessObjectNode boNode, String prefix, List<String> generatedTableNames) throws CAFIllegalArgumentException;	
	
	/**
	 * Creates a unique name for SQL table mapped from BO Node, using the given prefix.
	 * 
	 * @param boNode business object node
	 * @param prefix prefix of the table name
	 * @return SQL table name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOTableName(IBusinessObjectNode boNode, String prefix) throws CAFIllegalArgumentException;
	
	/**
	 * Creates a unique name for additional index that is placed on SQL table mapped from BO Node.
	 * 
	 * @param boNode business object node
	 * @return additional index name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOIndexName(IBusinessObjectNode boNode) throws CAFIllegalArgumentException;

	/**
	 * Creates a unique name for additional index that is placed on SQL table mapped from BO Node.
	 * 
	 * @param boNode business object node
	 * @param generatedTableNames list of names that are already taken.
	 * @return additional index name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOIndexName(IBusinessObjectNode boNode, List<String> generatedTableNames) throws CAFIllegalArgumentException;
	
	/**
	 * Creates a unique name for language SQL table mapped from BO Node.
	 * 
	 * @param boNode business object node
	 * @return language SQL table name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOLanguageTableName(IBusinessObjectNode boNode) throws CAFIllegalArgumentException;

	/**
	 * Creates a unique name for language SQL table mapped from BO Node.
	 * 
	 * @param boNode business object node
	 * @param generatedTableNames list of names that are already taken.
	 * @return language SQL table name
	 * @throws CAFIllegalArgumentException in case value of the parameter is null
	 */
	String getUniqueBOLanguageTableName(IBusinessObjectNode boNode, List<String> generatedTableNames) throws CAFIllegalArgumentException;
	
	/**
	 * Creates a unique name for a cross table created between BO's.
	 * 
	 * @param boNodeFirste business object
	 * @param boNodeSecond business object
	 * @return cross SQL table name
	 * @throws CAFIllegalArgumentException if any of the parameters is empty or equal to null.
	 */
	String getUniqueCrossTableName(IBusinessObjectNode boNodeFirste, IBusinessObjectNode boNodeSecond) throws CAFIllegalArgumentException;
	
	/**
	 * Creates a unique name for a cross table created between BO's.
	 * 
	 * @param boNodeFirste business object
	 * @param boNodeSecond business object
	 * @param generatedTableNames list of names that are already taken.
	 * @return cross SQL table name
	 * @throws CAFIllegalArgumentException if any of the parameters is empty or equal to null.
	 */
	String getUniqueCrossTableName(IBusinessObjectNode boNodeFirste, IBusinessObjectNode boNodeSecond, List<String> generatedTableNames) throws CAFIllegalArgumentException;
	
	/**
	 * Creates a field name for the given table aspect, based on the proposed name.
	 */
	String createFieldName(IProjectDefinition project, String fieldNameProposal, IRelationalTableAspect tableAspect);
	
	/**
	 * This method returns current status object of ITableStatus
	 * @return ITableStatus
	 */
	ITableStatus getDtTableStatus();
	
	/**
	 * This method deletes the dictionary file with the supplied relPath.
	 *  
	 * @param boNode business object node
	 * @param relPath relative path of the file to delete
	 * @param deleteForced whether the deletion is forced
	 * @return Status with ERROR or OK
	 */
	Status deleteDictionaryFile(IBusinessObjectNode boNode, String relPath, boolean deleteForced);
	
	/**
	 * Tells whether the dictionary column of the given attribute was produced by this service
	 * rather than existing beforehand.
	 */
	boolean isDDIC_ColumnGenerated(IAttribute attr);
	
	/**
	 * The warning is added to the status passed in, so the caller owns that status and collects
	 * its results.
	 */
	void addWarningOnExistingDictionaryColumn(IAttribute dicAtt, Status localStatus);
}
