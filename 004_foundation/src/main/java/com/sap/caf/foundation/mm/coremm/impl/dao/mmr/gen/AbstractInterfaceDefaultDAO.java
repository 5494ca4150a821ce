package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectNodeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO;
import com.sap.coremm.BusinessObjectNode;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.InterfaceAspect;
import com.sap.coremm.MofInterface;
import com.sap.coremm.Operation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * @generated
 */
public abstract class AbstractInterfaceDefaultDAO extends ElementCustomDAO implements IInterfaceDAO
{

	/**
	 * @generated
	 */
	private MofInterface getMMRInstance()
	{
		return (MofInterface) mmrInstance;
	}

	/**
	 * @generated
	 */
	@Override
	protected void readAttributes()
	{
		super.readAttributes();
		MofInterface mmrStructure = getMMRInstance();
	}
	/**
	 * @generated
	 */
	protected AbstractInterfaceDefaultDAO()
	{
		// could only be called in a sublcass
	}
		
	/**
	 * @generated
	 */
	public AbstractInterfaceDefaultDAO(IModel model)
	{	
		// constructor to be used to create a new MMR structure
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		//create new MMR object
		CoremmPackage mmPackage = (CoremmPackage) getConnection().getRepository().selectRefPackage(
				CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getMofInterface().createMofInterface();
		readAttributes();
	}
	
	/**
	 * @generated
	 */
	public AbstractInterfaceDefaultDAO(IModel model,MofInterface message)
	{
		super(model,message);
	}

	/**
	 * @generated
	 */	
	protected java.util.List Aspects=new java.util.concurrent.CopyOnWriteArrayList();	
	/**
	 * @generated
	 */	
	protected volatile boolean AspectsInitialized = false;

	/**
	 * @generated
	 */	
	protected IBusinessObjectNode BusinessObjectNode;		
	/**
	 * @generated
	 */	
	protected volatile boolean BusinessObjectNodeInitialized = false;

	/**
	 * @generated
	 */	
	protected java.util.List Operations=new java.util.concurrent.CopyOnWriteArrayList();	
	/**
	 * @generated
	 */	
	protected volatile boolean OperationsInitialized = false;

					/**
	 * get the collection contents of the role Aspects of class Interface  <br>
	 * Returns the (empty) list of static aspect decleration.
	 * @return Collection of type com.sap.caf.foundation.mm.coremm.IInterfaceAspect
	 */		
	public Collection getAspects()
	{
		if(!AspectsInitialized) 
		{
			synchronized (getConnection()) 
			{
				if (!AspectsInitialized) 
				{
					initializeAspects();
				}
			}
		}
		return this.Aspects;
	}


	/**
	 * add the element to the collection Aspects of class Interface <br>
	 * Returns the (empty) list of static aspect decleration.
	 */
	public void addToAspects(IInterfaceAspect arg0)
	{
		if(arg0 == null)return;
		//bidirectional 1:n association
		InterfaceAspect mmrStructure = (InterfaceAspect) ((IDAOAttachable) arg0)
				.getDataInstance();
		//get collection
		java.util.Collection aspectCollection = (java.util.Collection) this.getAspects();
		this.getMMRInstance().getAspects().add(mmrStructure);
		//add in MMCollection
		aspectCollection.add(arg0);
		//setting enclosing class to other side
		com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect impl = 
			(com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect) arg0;
		InterfaceAspectCustomDAO objectDAO = (InterfaceAspectCustomDAO) impl.getDAO();
		objectDAO.internalSetEnclosingInterface(ModelFactory.createInterface(this.model, this));
	}


	/**
	 * remove the element from the collection Aspects of class Interface <br>
	 * Returns the (empty) list of static aspect decleration.
	 */
	public Status removeFromAspects(IInterfaceAspect arg0)
	{
		if(arg0 == null)return null;
		//bidirectional 1:n association
		InterfaceAspect mmrStructure = 
			(InterfaceAspect)((IDAOAttachable)arg0).getDataInstance();
		final Collection mmrSet = this.getMMRInstance().getAspects();
		if(mmrSet == null || !mmrSet.contains(mmrStructure)) {
			// a deleted element has already left the repository collection
			if (getAspects().remove(arg0)) {
				com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect impl = (com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect) arg0;
				InterfaceAspectCustomDAO objectDAO = (InterfaceAspectCustomDAO) impl.getDAO();
				objectDAO.internalSetEnclosingInterface(null);
			}
			return null;
		}
		if(!mmrSet.iterator().hasNext()) 
		{
			return null;
		}

		//error handling for 1..n relation
		try {
			//get collection to trigger loading of it
			java.util.Collection aspectCollection = (java.util.Collection) this.getAspects();
			//delete in MMCollection
			mmrSet.remove(mmrStructure);
			aspectCollection.remove(arg0);
			//setting enclosing class to other side
			com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect impl = 
				(com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect) arg0;
			InterfaceAspectCustomDAO objectDAO = (InterfaceAspectCustomDAO) impl.getDAO();
			objectDAO.internalSetEnclosingInterface(null);
		
		}catch (WrongSizeException wse) 
		{
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
				return null;
	}


	/**
	 * clear the collection Aspects of class Interface <br>
	 * Returns the (empty) list of static aspect decleration.
	 */
	public Status clearAspects()
	{
		//bidirectional 1:n association
		final Collection mmrCollection = this.getMMRInstance().getAspects();
		if(mmrCollection == null) return null;
		//error handling for 1..n relation
		try {
			//get collection to trigger loading of it
			java.util.Collection aspectCollection = (java.util.Collection) this.getAspects();
			//setting enclosing class to other side
			ArrayList tempList = new ArrayList(aspectCollection);
			//delete in MMCollection
			mmrCollection.clear();
			aspectCollection.clear();
			for (Iterator iter = tempList.iterator(); iter.hasNext();)
			{
				com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect impl = 
					(com.sap.caf.foundation.mm.coremm.impl.InterfaceAspect)	 iter.next();
				InterfaceAspectCustomDAO objectDAO = (InterfaceAspectCustomDAO) impl.getDAO();
				objectDAO.internalSetEnclosingInterface(null);
			}
		}catch (WrongSizeException wse) 
		{
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
				return null;
	}

						/**
	 * get the single details of the role BusinessObjectNode of class Interface  <br>
	 * There is one (optional) main interface per BO node.
	 * @return IBusinessObjectNode
	 */	
	public IBusinessObjectNode getBusinessObjectNode ()
	{
		if(!BusinessObjectNodeInitialized) 
		{
			synchronized (getConnection()) 
			{
				if (!BusinessObjectNodeInitialized) 
				{
					initializeBusinessObjectNode();
				}
			}
		}
		return BusinessObjectNode;
	}
	
	/**
	 * set the single details of the role BusinessObjectNode of class Interface  <br>
	 * There is one (optional) main interface per BO node.
	 * @param arg0
	 */
	public void setBusinessObjectNode(IBusinessObjectNode arg0)
	{
		//bidirectional 1:1 association
		if(arg0 != null)
		{
			BusinessObjectNode mmrStructure = 
				(BusinessObjectNode) ((IDAOAttachable)arg0).getDataInstance();
			getMMRInstance().setBusinessObjectNode(mmrStructure);
	
			//setting the other side
			com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode element = (com.sap.caf.foundation.mm.coremm.impl.BusinessObjectNode) arg0;
			BusinessObjectNodeCustomDAO objectDAO = (BusinessObjectNodeCustomDAO) element.getDAO();
			objectDAO.internalSetMainInterface(ModelFactory.createInterface(this.model, this));
		} else 
		{
			getMMRInstance().setBusinessObjectNode(null);
		}
		//set to cache
		BusinessObjectNode = arg0;
		BusinessObjectNodeInitialized = true;
	}
	
	/**
	 * set the single details of the role BusinessObjectNode of class Interface  <br>
	 * There is one (optional) main interface per BO node.
	 * @param arg0
	 */
	public void internalSetBusinessObjectNode (IBusinessObjectNode arg0)	
	{
		//still set to cache
		BusinessObjectNode = arg0;
		BusinessObjectNodeInitialized = true;
	}


					/**
	 * get the collection contents of the role Operations of class Interface  <br>
	 * Defines the operations this interface consists of.
	 * @return Collection of type com.sap.caf.foundation.mm.coremm.IOperation
	 */		
	public Collection getOperations()
	{
		if(!OperationsInitialized) 
		{
			synchronized (getConnection()) 
			{
				if (!OperationsInitialized) 
				{
					initializeOperations();
				}
			}
		}
		return this.Operations;
	}


	/**
	 * add the element to the collection Operations of class Interface <br>
	 * Defines the operations this interface consists of.
	 */
	public void addToOperations(IOperation arg0)
	{
		if(arg0 == null)return;
		//bidirectional 1:n association
		Operation mmrStructure = (Operation) ((IDAOAttachable) arg0)
				.getDataInstance();
		//get collection
		java.util.Collection aspectCollection = (java.util.Collection) this.getOperations();
		this.getMMRInstance().getOperations().add(mmrStructure);
		//add in MMCollection
		aspectCollection.add(arg0);
		//setting enclosing class to other side
		com.sap.caf.foundation.mm.coremm.impl.Operation impl = 
			(com.sap.caf.foundation.mm.coremm.impl.Operation) arg0;
		OperationCustomDAO objectDAO = (OperationCustomDAO) impl.getDAO();
		objectDAO.internalSetInterface(ModelFactory.createInterface(this.model, this));
	}


	/**
	 * remove the element from the collection Operations of class Interface <br>
	 * Defines the operations this interface consists of.
	 */
	public Status removeFromOperations(IOperation arg0)
	{
		if(arg0 == null)return null;
		//bidirectional 1:n association
		Operation mmrStructure = 
			(Operation)((IDAOAttachable)arg0).getDataInstance();
		final Collection mmrSet = this.getMMRInstance().getOperations();
		if(mmrSet == null || !mmrSet.contains(mmrStructure)) {
			// a deleted element has already left the repository collection
			if (getOperations().remove(arg0)) {
				com.sap.caf.foundation.mm.coremm.impl.Operation impl = (com.sap.caf.foundation.mm.coremm.impl.Operation) arg0;
				OperationCustomDAO objectDAO = (OperationCustomDAO) impl.getDAO();
				objectDAO.internalSetInterface(null);
			}
			return null;
		}
		if(!mmrSet.iterator().hasNext()) 
		{
			return null;
		}

		//error handling for 1..n relation
		try {
			//get collection to trigger loading of it
			java.util.Collection aspectCollection = (java.util.Collection) this.getOperations();
			//delete in MMCollection
			mmrSet.remove(mmrStructure);
			aspectCollection.remove(arg0);
			//setting enclosing class to other side
			com.sap.caf.foundation.mm.coremm.impl.Operation impl = 
				(com.sap.caf.foundation.mm.coremm.impl.Operation) arg0;
			OperationCustomDAO objectDAO = (OperationCustomDAO) impl.getDAO();
			objectDAO.internalSetInterface(null);
		}catch (WrongSizeException wse) 
		{
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
				return null;
	}


	/**
	 * clear the collection Operations of class Interface <br>
	 * Defines the operations this interface consists of.
	 */
	public Status clearOperations()
	{
		//bidirectional 1:n association
		final Collection mmrCollection = this.getMMRInstance().getOperations();
		if(mmrCollection == null) return null;
		//error handling for 1..n relation
		try {
			//get collection to trigger loading of it
			java.util.Collection aspectCollection = (java.util.Collection) this.getOperations();
			//setting enclosing class to other side
			ArrayList tempList = new ArrayList(aspectCollection);
			//delete in MMCollection
			mmrCollection.clear();
			aspectCollection.clear();
			for (Iterator iter = tempList.iterator(); iter.hasNext();)
			{
				com.sap.caf.foundation.mm.coremm.impl.Operation impl = 
					(com.sap.caf.foundation.mm.coremm.impl.Operation)	 iter.next();
				OperationCustomDAO objectDAO = (OperationCustomDAO) impl.getDAO();
				objectDAO.internalSetInterface(null);
			}
		}catch (WrongSizeException wse) 
		{
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
				return null;
	}


			/**
	 * swap operations in the list for role Operations of class Interface.
	 * @param first
	 * @param second
	 */
	public void swapOperations(int first, int second) {
		throw new UnsupportedOperationException();
	}

	/**
	 * move Operations in the list for role Operations of class Interface.
	 * @param from
	 * @param to
	 */
	public void moveOperations(int from, int to) {
		throw new UnsupportedOperationException();
	}

	/**
	 * create method for role Aspects of class Interface <br>
	 * Returns the (empty) list of static aspect decleration.
	 */
	private void initializeAspects ()
	{
		//allocate a new collection for the element
		Aspects = new java.util.concurrent.CopyOnWriteArrayList();
		//get MMCollection
		Collection lAspects = this.getMMRInstance().getAspects();
		//fill everthing in cache
		for (Iterator iter = lAspects.iterator(); iter.hasNext();)
		{
			//get single SAP data object
			Object mmrObj = iter.next();
			//create in cache
			IInterfaceAspect aspect = ModelFactory.createInterfaceAspect(this.model, 
				daoFactory.createInterfaceAspectDAO(this.model,mmrObj));
			//set to cache
			Aspects.add(aspect);
		}
		//set cached
		AspectsInitialized = true;
	}

	/**
	 * create method for role BusinessObjectNode of class Interface <br>
	 * There is one (optional) main interface per BO node.
	 */
	private void initializeBusinessObjectNode ()
	{
		BusinessObjectNode = ModelFactory.createBusinessObjectNode(this.model, 
				daoFactory.createBusinessObjectNodeDAO(this.model,getMMRInstance().getBusinessObjectNode()));
		//set cached
		BusinessObjectNodeInitialized = true;
	}

	/**
	 * create method for role Operations of class Interface <br>
	 * Defines the operations this interface consists of.
	 */
	private void initializeOperations ()
	{
		//allocate a new collection for the element
		Operations = new java.util.concurrent.CopyOnWriteArrayList();
		//get MMCollection
		Collection lOperations = this.getMMRInstance().getOperations();
		//fill everthing in cache
		for (Iterator iter = lOperations.iterator(); iter.hasNext();)
		{
			//get single SAP data object
			Object mmrObj = iter.next();
			//create in cache
			IOperation operation = ModelFactory.createOperation(this.model, 
				daoFactory.createOperationDAO(this.model,mmrObj));
			//set to cache
			Operations.add(operation);
		}
		//set cached
		OperationsInitialized = true;
	}
	
	//creation of sub objects
	/**
	 * @generated
	 * This method creates an empty ActionInterfaceAspect DAO relating to this object. (Fill sub-type)
	 */
	public IActionInterfaceAspectDAO createActionInterfaceAspectDAO()
	{
		return (IActionInterfaceAspectDAO) this.daoFactory.createActionInterfaceAspectDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty ActionInterfaceAspect relating to this object. (for the current model core context)
	 */
	public IActionInterfaceAspect createActionInterfaceAspect()
	{
		return ModelFactory.createActionInterfaceAspect (this.model,(IActionInterfaceAspectDAO) this.daoFactory.createActionInterfaceAspectDAO(this.model));
	}
	
	/**
	 * @generated
	 * This method creates an empty ActionOperation DAO relating to this object. (Fill sub-type)
	 */
	public IActionOperationDAO createActionOperationDAO()
	{
		return (IActionOperationDAO) this.daoFactory.createActionOperationDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty ActionOperation relating to this object. (for the current model core context)
	 */
	public IActionOperation createActionOperation()
	{
		return ModelFactory.createActionOperation (this.model,(IActionOperationDAO) this.daoFactory.createActionOperationDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty CAFBONodeAssociation DAO relating to this object. (Fill sub-type)
	 */
	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO()
	{
		return (ICAFBONodeAssociationDAO) this.daoFactory.createCAFBONodeAssociationDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty CAFBONodeAssociation relating to this object. (for the current model core context)
	 */
	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation()
	{
		return ModelFactory.createCAFBONodeAssociation (this.model,(ICAFBONodeAssociationDAO) this.daoFactory.createCAFBONodeAssociationDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty CAFOperation DAO relating to this object. (Fill sub-type)
	 */
	public ICAFOperationDAO createCAFOperationDAO()
	{
		return (ICAFOperationDAO) this.daoFactory.createCAFOperationDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty CAFOperation relating to this object. (for the current model core context)
	 */
	public ICAFOperation createCAFOperation()
	{
		return ModelFactory.createCAFOperation (this.model,(ICAFOperationDAO) this.daoFactory.createCAFOperationDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty Configuration DAO relating to this object. (Fill sub-type)
	 */
	@Override
	public IConfigurationDAO createConfigurationDAO()
	{
		return (IConfigurationDAO) this.daoFactory.createConfigurationDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty Configuration relating to this object. (for the current model core context)
	 */
	@Override
	public IConfiguration createConfiguration()
	{
		return ModelFactory.createConfiguration (this.model,(IConfigurationDAO) this.daoFactory.createConfigurationDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty JavaInterfaceAspect DAO relating to this object. (Fill sub-type)
	 */
	public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO()
	{
		return (IJavaInterfaceAspectDAO) this.daoFactory.createJavaInterfaceAspectDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty JavaInterfaceAspect relating to this object. (for the current model core context)
	 */
	public IJavaInterfaceAspect createJavaInterfaceAspect()
	{
		return ModelFactory.createJavaInterfaceAspect (this.model,(IJavaInterfaceAspectDAO) this.daoFactory.createJavaInterfaceAspectDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty LanguageTableAspect DAO relating to this object. (Fill sub-type)
	 */
	public ILanguageTableAspectDAO createLanguageTableAspectDAO()
	{
		return (ILanguageTableAspectDAO) this.daoFactory.createLanguageTableAspectDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty LanguageTableAspect relating to this object. (for the current model core context)
	 */
	public ILanguageTableAspect createLanguageTableAspect()
	{
		return ModelFactory.createLanguageTableAspect (this.model,(ILanguageTableAspectDAO) this.daoFactory.createLanguageTableAspectDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty MasterTableAspect DAO relating to this object. (Fill sub-type)
	 */
	public IMasterTableAspectDAO createMasterTableAspectDAO()
	{
		return (IMasterTableAspectDAO) this.daoFactory.createMasterTableAspectDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty MasterTableAspect relating to this object. (for the current model core context)
	 */
	public IMasterTableAspect createMasterTableAspect()
	{
		return ModelFactory.createMasterTableAspect (this.model,(IMasterTableAspectDAO) this.daoFactory.createMasterTableAspectDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty QueryInterfaceAspect DAO relating to this object. (Fill sub-type)
	 */
	public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO()
	{
		return (IQueryInterfaceAspectDAO) this.daoFactory.createQueryInterfaceAspectDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty QueryInterfaceAspect relating to this object. (for the current model core context)
	 */
	public IQueryInterfaceAspect createQueryInterfaceAspect()
	{
		return ModelFactory.createQueryInterfaceAspect (this.model,(IQueryInterfaceAspectDAO) this.daoFactory.createQueryInterfaceAspectDAO(this.model));
	}
	/**
	 * @generated
	 * This method creates an empty QueryOperation DAO relating to this object. (Fill sub-type)
	 */
	public IQueryOperationDAO createQueryOperationDAO()
	{
		return (IQueryOperationDAO) this.daoFactory.createQueryOperationDAO(this.model);
	}
	/**
	 * @generated
	 * This method creates an empty QueryOperation relating to this object. (for the current model core context)
	 */
	public IQueryOperation createQueryOperation()
	{
		return ModelFactory.createQueryOperation (this.model,(IQueryOperationDAO) this.daoFactory.createQueryOperationDAO(this.model));
	}
	
}
