/*
 * Persists one key/value pair as two string attributes and links it to the configuration that owns
 * it. setConfiguration fills this entry's single Configuration slot and appends the entry to that
 * configuration's Entries list, mirroring DAO_Configuration.addToEntries.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.impl.IEntryDAO;

public class DAO_Entry extends DAO_Traceable implements IEntryDAO {
	private static final long serialVersionUID = 1L;

	public DAO_Entry(IModel model) {
		super(model);
	}
	
	public String getKey() {
		return _getAttribute("Key");	
	}
	
	/**
	 * Keys and values are stored as given; nothing here checks them for null or for uniqueness
	 * within a configuration.
	 */
	public void setKey(final String value) {
		_setAttribute("Key", value);
	}
	
	public String getValue() {
		return _getAttribute("Value");	
	}
	
	public void setValue(final String value) {
		_setAttribute("Value", value);
	}
	
	public IConfiguration getConfiguration() {
		return (IConfiguration) _getReferencedElement("Configuration");
	}
	
	public void setConfiguration(final IConfiguration referencedInstance) 
	{
		// Null leaves the current Configuration link untouched.
		if (referencedInstance == null) {
			return;
		}
		
		_setReferencedElement("Configuration", referencedInstance);
		
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
		
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement(
					"Entries", 
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}		
	
}
