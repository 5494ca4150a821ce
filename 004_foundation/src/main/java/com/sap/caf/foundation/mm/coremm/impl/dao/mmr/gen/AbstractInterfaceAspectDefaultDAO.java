package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO;
import com.sap.coremm.InterfaceAspect;
import com.sap.coremm.MofInterface;

/**
 * @generated
 */
public abstract class AbstractInterfaceAspectDefaultDAO extends AspectCustomDAO implements IInterfaceAspectDAO
{

	/**
	 * @generated
	 */
	private InterfaceAspect getMMRInstance()
	{
		return (InterfaceAspect) mmrInstance;
	}

	/**
	 * @generated
	 */
	@Override
	protected void readAttributes()
	{
		super.readAttributes();
		InterfaceAspect mmrStructure = getMMRInstance();
	}
	/**
	 * @generated
	 */
	protected AbstractInterfaceAspectDefaultDAO()
	{
		// could only be called in a sublcass
	}
		
	/**
	 * @generated
	 */
	public AbstractInterfaceAspectDefaultDAO(IModel model)
	{	
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}
	
	/**
	 * @generated
	 */
	public AbstractInterfaceAspectDefaultDAO(IModel model,InterfaceAspect message)
	{
		super(model,message);
	}

	/**
	 * @generated
	 */	
	protected IInterface EnclosingInterface;		
	/**
	 * @generated
	 */	
	protected volatile boolean EnclosingInterfaceInitialized = false;

		/**
	 * get the single details of the role EnclosingInterface of class InterfaceAspect  <br>
	 * Returns the enclosing interface declaration; implements the enclosing relation.
	 * @return IInterface
	 */	
	public IInterface getEnclosingInterface ()
	{
		if(!EnclosingInterfaceInitialized) 
		{
			synchronized (getConnection()) 
			{
				if (!EnclosingInterfaceInitialized) 
				{
					initializeEnclosingInterface();
				}
			}
		}
		return EnclosingInterface;
	}
	
	/**
	 * set the single details of the role EnclosingInterface of class InterfaceAspect  <br>
	 * Returns the enclosing interface declaration; implements the enclosing relation.
	 * @param arg0
	 */
	public void setEnclosingInterface(IInterface arg0)
	{
		if (getMMRInstance().getEnclosingInterface() != null && getEnclosingInterface() != null)
			((InterfaceCustomDAO) ((IDAOAttachable) getEnclosingInterface()).getDAO()).getAspects().remove(ModelFactory.createInterfaceAspect(this.model, this));
		//bidirectional 1:1 association
		if(arg0 != null)
		{
			MofInterface mmrStructure = 
				(MofInterface) ((IDAOAttachable)arg0).getDataInstance();
	
			//setting the other side
			Interface element = (Interface) arg0;
			InterfaceCustomDAO objectDAO = (InterfaceCustomDAO) element.getDAO();
			objectDAO.getAspects().add(ModelFactory.createInterfaceAspect(this.model, this));
			getMMRInstance().setEnclosingInterface(mmrStructure);
		} else 
		{
			getMMRInstance().setEnclosingInterface(null);
		}
		//set to cache
		EnclosingInterface = arg0;
		EnclosingInterfaceInitialized = true;
	}
	
	/**
	 * set the single details of the role EnclosingInterface of class InterfaceAspect  <br>
	 * Returns the enclosing interface declaration; implements the enclosing relation.
	 * @param arg0
	 */
	public void internalSetEnclosingInterface (IInterface arg0)	
	{
		//still set to cache
		EnclosingInterface = arg0;
		EnclosingInterfaceInitialized = true;
	}

	/**
	 * create method for role EnclosingInterface of class InterfaceAspect <br>
	 * Returns the enclosing interface declaration; implements the enclosing relation.
	 */
	private void initializeEnclosingInterface ()
	{
		EnclosingInterface = ModelFactory.createInterface(this.model, 
				daoFactory.createInterfaceDAO(this.model,getMMRInstance().getEnclosingInterface()));
		//set cached
		EnclosingInterfaceInitialized = true;
	}
}
