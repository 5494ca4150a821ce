package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.gen.IDAOModelFactory;
import com.sap.caf.foundation.mfw.impl.AbstractEnum;
import com.sap.caf.foundation.mm.coremm.IMessageType;

/**
 * Enumeration of message types: ERROR, INFORMATION and WARNING.
 */
public class MessageType extends AbstractEnum implements IMessageType {

	public static IMessageType createMessageType(IModel model, IMessageTypeDAO daoArg){
		// The persisted enum id is mapped back to one of the shared constants. An unknown id
		// yields null.
		return MessageType.forName(daoArg.getEnumId().toString());
	}
	
	public MessageType(Object id, String customEnumId) {
		super(id, customEnumId);
	}
	
	public Object getDataInstance(IModel atModel) {

		dao = ((IDAOModelFactory)model.getModelPersistencyProvider().getDAOFactory()).createMessageTypeDAO(
				atModel, id);
		return dao.getDataInstance();		
	}	
	
	/**
	 * Indicates if the provided target argument is equal to <code>this</code> instance of IMessageType; false otherwise. 
	 * <p>This is a typed version of the standard <code>Object.equals</code> method.
	 * 
	 * @param _enum - expected to be an instance of the AbstractEnum 
	 * @return true if the provided target argument is equal to 
	 * the <code>this</code> instance of IMessageType; false otherwise 
	 */
	public boolean equals(IMessageType _enum) {
		// A null id or a null argument always compares unequal, even when both ids are null.
		if (id != null && _enum != null)
			return id.equals(_enum.getEnumId()); 
		else
			return false;
	}		

    /**
     * Exact, case-sensitive match. Any other string, including null, returns null.
     */
    public static final IMessageType forName(String name)
    {
	  if ("ERROR".equals(name))
	      return ERROR;
	  if ("INFORMATION".equals(name))
	      return INFORMATION;
	  if ("WARNING".equals(name))
	      return WARNING;
      return null;
    }  

	/**
	 * Custom ids currently equal the names, so this mirrors forName.
	 */
	public static final IMessageType forCustomId(String customId)
	{
	  if ("ERROR".equals(customId))
	      return ERROR;
	  if ("INFORMATION".equals(customId))
	      return INFORMATION;
	  if ("WARNING".equals(customId))
	      return WARNING;
	  return null;
	}
	
}
