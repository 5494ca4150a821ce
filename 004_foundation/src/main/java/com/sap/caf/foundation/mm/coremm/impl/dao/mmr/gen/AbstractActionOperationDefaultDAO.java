/*
 * Caches an action operation's type and owning aspect from its repository object and writes
 * changes back to it. The type is read when attributes are read and is converted between the
 * wrapper enum and the repository enum by name. The aspect is loaded lazily under a lock on the
 * connection object. setAspect keeps the aspect side in step by editing the aspects' in-memory
 * Actions lists directly, while the aspect DAO reaches this side only through internalSetAspect,
 * so neither side calls the other's public setter. The create methods hand out DAOs, or wrapped
 * model objects, for related types from this model's DAO factory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionType;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.ActionType;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ActionInterfaceAspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO;
import com.sap.coremm.ActionInterfaceAspect;
import com.sap.coremm.ActionOperation;
import com.sap.coremm.ActionTypeEnum;
import com.sap.coremm.CoremmPackage;

import java.util.Collection;

/**
 * Data Access Object for <code>ActionOperation</code>.
 * This is abstract class which must not be implemented directly.
 */
public abstract class AbstractActionOperationDefaultDAO extends OperationCustomDAO implements IActionOperationDAO {

	// Helper type.
	private ActionOperation getMMRInstance() {
		return (ActionOperation)mmrInstance;
	}

	/**
	 * Reads the action type from the MMR instance.
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();

		ActionOperation mmrObj = getMMRInstance();
		
		// The repository enum value becomes the wrapper ActionType through its string form; a
		// missing type stays null and is not looked up.
		Object data = mmrObj.getType();
		if(data == null) {
			Type = null;
		} else {
		   Type = ActionType.forName(data.toString());
		}
	}

	/**
	 * <code>AbstractActionOperationDefaultDAO</code> default constructor.
	 */
	protected AbstractActionOperationDefaultDAO()
	{
		super();
	}

	/**
	 * <code>AbstractActionOperationDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 */
	public AbstractActionOperationDefaultDAO(final IModel model)
	{
		// As in the aspect DAO, a new empty ActionOperation is created in the repository and
		// readAttributes runs, so Type starts from whatever the new repository object reports.
		this.model = model;
		
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

      CoremmPackage mmPackage = (CoremmPackage)getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
      mmrInstance = ((CoremmPackage)mmPackage).getActionOperation().createActionOperation();

		readAttributes();
	}

	/**
	 * <code>AbstractActionOperationDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 * @param mmrInstance the <code>ActionOperation</code> which this DAO maps to
	 */
	public AbstractActionOperationDefaultDAO(final IModel model, final ActionOperation mmrInstance)
	{
		super(model, mmrInstance);
	}

    /**
     * Type is filled eagerly by readAttributes; Aspect is filled lazily and guarded by
     * AspectInitialized.
     */
    protected IActionType Type;
	protected IActionInterfaceAspect Aspect;

	protected volatile boolean 					AspectInitialized = false;


	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO#getType()
	 */
   public IActionType getType() {
		// No lazy load happens here; the value comes from readAttributes or the last setType.
		return Type;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO#setType(IActionType)
	 */
    public void setType(IActionType arg0) {
		if (arg0 == null) {
			Type = null;
			// The cache and the repository are both cleared, so they stay equal.
			getMMRInstance().setType(null);
		} else {
			Type = arg0;

			// The wrapper's enum id must be a String naming a repository action type; the cast
			// fails on any other type.
			com.sap.coremm.ActionType mmrArg =  ActionTypeEnum.forName((String)arg0.getEnumId());
			getMMRInstance().setType(mmrArg);
		}
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO#getAspect()
	 */
    public IActionInterfaceAspect getAspect() {
		// Same double-checked lazy load as the aspect's action list, keyed on the connection
		// object.
		if (!AspectInitialized) {
			synchronized (getConnection()) {
				if (!AspectInitialized) {
					initializeAspect();
				}
			}
		}

		return Aspect;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO#setAspect(IActionInterfaceAspect)
	 */
    public void setAspect(IActionInterfaceAspect arg0) {
		// Before relinking, a new wrapper of this operation is removed from the old aspect's
		// in-memory list. The removal depends on wrapper equality, because the removed object is
		// not the one that was added, and getAspect may first load the old aspect from the
		// repository.
		if (getMMRInstance().getAspect() != null && getAspect() != null)
			((ActionInterfaceAspectCustomDAO) ((IDAOAttachable) getAspect()).getDAO()).getActions().remove(ModelFactory.createActionOperation(model, this));
		if (arg0 != null) {
			ActionInterfaceAspect mmrArg = (ActionInterfaceAspect)((IDAOAttachable)arg0).getDataInstance();
	// Navigation backlink for orthogonal bidirectional associations
	ActionInterfaceAspectCustomDAO collElem = (ActionInterfaceAspectCustomDAO)((com.sap.caf.foundation.mm.coremm.impl.ActionInterfaceAspect)arg0).getDAO();
	// Calling getActions loads the aspect's list before the repository link is set, so the list
	// holds this operation exactly once.
	Collection                     coll     = collElem.getActions();

	// A new wrapper for this DAO is added to the aspect's list; the repository link is made
	// through setAspect afterwards.
	coll.add(ModelFactory.createActionOperation(model, this));
			// The repository link is written only after the aspect's list was loaded and extended,
			// the order that keeps the list free of duplicates.
			getMMRInstance().setAspect(mmrArg);
		} else {
			// The previous aspect's in-memory list dropped this operation above.
			getMMRInstance().setAspect(null);
		}

		// Caching arg0 and setting the flag stops a later getAspect from reloading from the
		// repository.
		Aspect = arg0;
		AspectInitialized = true;
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO#internalSetAspect(IActionInterfaceAspect)
	 */
    public void internalSetAspect(IActionInterfaceAspect arg0) {
		// Cache only. The aspect's add, remove and clear call this after they have updated the
		// repository themselves, so no write happens here.
		Aspect = arg0;
		AspectInitialized = true;
	}

	// Data initialization.

	private void initializeAspect() {
		// Creates a new wrapper around a new DAO for the repository aspect; it is a separate
		// object from other wrappers of the same aspect.
		Aspect = ModelFactory.createActionInterfaceAspect(model, daoFactory.createActionInterfaceAspectDAO(model, getMMRInstance().getAspect()));
		AspectInitialized = true;
	}

   @Override
   public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		// Returns the factory's DAO for this DAO's model without wrapping it in a model object.
		return daoFactory.createCAFBONodeAssociationDAO(model);
   }

   @Override
   public ICAFBONodeAssociation createCAFBONodeAssociation() {
		// Every create pair follows this pattern: the DAO method returns a factory DAO for the
		// same model, and the object method wraps such a DAO through ModelFactory.
		return (ICAFBONodeAssociation)ModelFactory.createCAFBONodeAssociation(model,
			daoFactory.createCAFBONodeAssociationDAO(model) );
   }

   @Override
   public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
   }

   @Override
   public IConfiguration createConfiguration() {
		return (IConfiguration)ModelFactory.createConfiguration(model,
			daoFactory.createConfigurationDAO(model) );
   }

   @Override
   public IJavaOperationAspectDAO createJavaOperationAspectDAO() {
		return daoFactory.createJavaOperationAspectDAO(model);
   }

   @Override
   public IJavaOperationAspect createJavaOperationAspect() {
		return (IJavaOperationAspect)ModelFactory.createJavaOperationAspect(model,
			daoFactory.createJavaOperationAspectDAO(model) );
   }

   @Override
   public IOperationMessageDAO createOperationMessageDAO() {
		return daoFactory.createOperationMessageDAO(model);
   }

   @Override
   public IOperationMessage createOperationMessage() {
		return (IOperationMessage)ModelFactory.createOperationMessage(model,
			daoFactory.createOperationMessageDAO(model) );
   }
}
