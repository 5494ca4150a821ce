/*
 * Adds a unique index name, read and written as a string, to the table aspect.
 */
package com.sap.caf.foundation.mm.cafmm;

/**
 * MasterTableAspect on RelationalTable level
 *
 */
public interface IMasterTableAspect extends
		com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect {

	public void setUniqueIndexName(String uniqueIndexName);

	public String getUniqueIndexName();

}
