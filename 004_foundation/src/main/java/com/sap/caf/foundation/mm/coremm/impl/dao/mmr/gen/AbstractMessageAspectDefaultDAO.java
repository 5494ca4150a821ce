package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Message;
import com.sap.coremm.MessageAspect;

/**
 * @generated
 */
public abstract class AbstractMessageAspectDefaultDAO extends AspectCustomDAO implements IMessageAspectDAO
{

	/**
	 * @generated
	 */
	private MessageAspect getMMRInstance()
	{
		return (MessageAspect) mmrInstance;
	}

	/**
	 * @generated
	 */
	@Override
	protected void readAttributes()
	{
		super.readAttributes();
		MessageAspect mmrStructure = getMMRInstance();
	}
	/**
	 * @generated
	 */
	protected AbstractMessageAspectDefaultDAO()
	{
		// could only be called in a sublcass
	}
		
	/**
	 * @generated
	 */
	public AbstractMessageAspectDefaultDAO(IModel model)
	{	
		// constructor to be used to create a new MMR structure
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		//create new MMR object
		CoremmPackage mmPackage = (CoremmPackage) getConnection().getRepository().selectRefPackage(
				CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getMessageAspect().createMessageAspect();
		readAttributes();
	}
	
	/**
	 * @generated
	 */
	public AbstractMessageAspectDefaultDAO(IModel model,MessageAspect message)
	{
		super(model,message);
	}

	/**
	 * @generated
	 */	
	protected IMessage EnclosingMessage;		
	/**
	 * @generated
	 */	
	protected volatile boolean EnclosingMessageInitialized = false;

		/**
	 * get the single details of the role EnclosingMessage of class MessageAspect  <br>
	 * Returns the enclosing message; implements the enclosing relation.
	 * @return IMessage
	 */	
	public IMessage getEnclosingMessage ()
	{
		if(!EnclosingMessageInitialized) 
		{
			synchronized (getConnection()) 
			{
				if (!EnclosingMessageInitialized) 
				{
					initializeEnclosingMessage();
				}
			}
		}
		return EnclosingMessage;
	}
	
	/**
	 * set the single details of the role EnclosingMessage of class MessageAspect  <br>
	 * Sets the enclosing message; implements the enclosing relation.
	 * @param arg0
	 */
	public void setEnclosingMessage(IMessage arg0)
	{
		if (getMMRInstance().getEnclosingMessage() != null && getEnclosingMessage() != null)
			((MessageCustomDAO) ((IDAOAttachable) getEnclosingMessage()).getDAO()).getMessageAspects().remove(ModelFactory.createMessageAspect(this.model, this));
		//bidirectional 1:1 association
		if(arg0 != null)
		{
			Message mmrStructure = 
				(Message) ((IDAOAttachable)arg0).getDataInstance();
	
			//setting the other side
			com.sap.caf.foundation.mm.coremm.impl.Message element = (com.sap.caf.foundation.mm.coremm.impl.Message) arg0;
			MessageCustomDAO objectDAO = (MessageCustomDAO) element.getDAO();
			objectDAO.getMessageAspects().add(ModelFactory.createMessageAspect(this.model, this));
			getMMRInstance().setEnclosingMessage(mmrStructure);
		} else 
		{
			getMMRInstance().setEnclosingMessage(null);
		}
		//set to cache
		EnclosingMessage = arg0;
		EnclosingMessageInitialized = true;
	}
	
	/**
	 * set the single details of the role EnclosingMessage of class MessageAspect  <br>
	 * Sets the enclosing message in the cache only.
	 * @param arg0
	 */
	public void internalSetEnclosingMessage (IMessage arg0)	
	{
		//still set to cache
		EnclosingMessage = arg0;
		EnclosingMessageInitialized = true;
	}

	/**
	 * create method for role EnclosingMessage of class MessageAspect <br>
	 * Loads the enclosing message; implements the enclosing relation.
	 */
	private void initializeEnclosingMessage ()
	{
		EnclosingMessage = ModelFactory.createMessage(this.model, 
				daoFactory.createMessageDAO(this.model,getMMRInstance().getEnclosingMessage()));
		//set cached
		EnclosingMessageInitialized = true;
	}
}
