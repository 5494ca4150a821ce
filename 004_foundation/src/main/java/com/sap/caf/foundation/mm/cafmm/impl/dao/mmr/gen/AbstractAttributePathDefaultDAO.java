package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.AttributePath;
import com.sap.cafmm.CafmmPackage;

import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractAttributePathDefaultDAO extends
		TraceableCustomDAO implements IAttributePathDAO {
	protected IAttributeArgumentRelation AttributeArgumentRelationForAttributePath;

	private AttributePath getMMRInstance() {
		return (AttributePath) mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();
		// The cast checks that mmrInstance really is an AttributePath, so a wrong type fails with
		// ClassCastException at read time. The value returned is not used.
		getMMRInstance();
	}

	protected AbstractAttributePathDefaultDAO() {
		super();
	}

	/**
	 * Constructor to create a new object in the MMR
	 * @param model
	 */
	public AbstractAttributePathDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		// A new instance is created in the repository, and its attributes are read straight after,
		// so fields that depend on the instance are set before the constructor returns.
		mmrInstance = mmPackage.getAttributePath().createAttributePath();
		
		readAttributes();
		
	}
	
	/**
	 * Constructor to create a model from an existing mmrInstance
	 * @param model
	 * @param mmrInstance
	 */
	public AbstractAttributePathDefaultDAO(IModel model, AttributePath mmrInstance) {
		// Wraps an existing repository instance. Associations are not loaded here; each one is
		// loaded lazily on first access through its getter.
		super(model, mmrInstance);
	}
	
	protected volatile boolean AttributeArgumentRelationForAttributePathInitialized = false;

	protected java.util.List AttributeReferences = new java.util.concurrent.CopyOnWriteArrayList();;

	protected volatile boolean AttributeReferencesInitialized = false;

	protected IBONodeCAFInterface BONodeCAFInterfaceForAttributePath;

	protected volatile boolean BONodeCAFInterfaceForAttributePathInitialized = false;

	public com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation getAttributeArgumentRelationForAttributePath() {

		// Make sure we are initialized
		if (!AttributeArgumentRelationForAttributePathInitialized) {
			// Double-checked initialization locked on the connection object. The lock keeps two
			// threads from both running the loader; the flag is volatile, so a thread that sees it
			// set also sees the loaded value.
			synchronized (getConnection()) {
				if (!AttributeArgumentRelationForAttributePathInitialized) {
					initializeAttributeArgumentRelationForAttributePath();
				}
			}
		}
		return AttributeArgumentRelationForAttributePath;
	}

	/***************************************************************************
	 * Association Manager : AttributePath -> AttributeArgumentRelation
	 * 
	 */
	public void setAttributeArgumentRelationForAttributePath(
		com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation attributeArgumentRelation) {

		// A null argument only clears the MMR link and this wrapper field. The relation that was
		// linked before keeps its own back reference to this path.
		if(attributeArgumentRelation != null) {
			// Get the MMR instance of the passed argument
			com.sap.cafmm.AttributeArgumentRelation mmrArg = 
					(com.sap.cafmm.AttributeArgumentRelation) ((IDAOAttachable) attributeArgumentRelation).getDataInstance();
			
			// Set passed argument into this MMR instance
			((com.sap.cafmm.AttributePath) getMMRInstance()).setAttributeArgumentRelationForAttributePath(mmrArg);
	
			// Now set this instance into the passed argument
			com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) attributeArgumentRelation;
			// Back reference on the other side, set through the internal setter so that it does
			// not call back into this setter and loop. The association is kept on both ends and is
			// mirrored in the MMR instance and in the wrapper fields.
			AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
	
			((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO) dao).internalSetAttributePathForArgument(ModelFactory.createAttributePath(model, this));
		} else {
			// Set null in MMR instance
			((com.sap.cafmm.AttributePath) getMMRInstance()).setAttributeArgumentRelationForAttributePath(null);		
		}
		
		// Also switch this CAF model instance
		AttributeArgumentRelationForAttributePath = attributeArgumentRelation;
		// Marking the field as initialized keeps a later getter from lazy-loading over the value
		// that was just set.
		AttributeArgumentRelationForAttributePathInitialized = true;
	}
	
	/**
	 * Internal method to be used for association manager to set the inverse node
	 * without getting into a loop when creating a deep structure.
	 */
	public void internalSetAttributeArgumentRelationForAttributePath(com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation attributeArgumentRelation) {
		// Sets only the local field, without touching the MMR instance or the other end; the
		// caller is expected to have updated both of those already.
		AttributeArgumentRelationForAttributePath = attributeArgumentRelation;
		AttributeArgumentRelationForAttributePathInitialized = true;
	}	
	
	public java.util.Collection getAttributeReferences() {

		// Make sure we are initialized
		if (!AttributeReferencesInitialized) {
			synchronized (getConnection()) {
				if (!AttributeReferencesInitialized) {
					initializeAttributeReferences();
				}
			}
		}
		return AttributeReferences;
	}

	/***************************************************************************
	 * Association Manager : AttributePath -> Attribute
	 * 
	 */
	public void addToAttributeReferences(
		IAttribute attribute) {
		if(attribute == null)
			return;
		
		// Get the MMR instance of the passed argument
		com.sap.coremm.Attribute mmrArg = (com.sap.coremm.Attribute) ((IDAOAttachable) attribute)
			.getDataInstance();

		// Make sure all elements in the collection are initialized
		getAttributeReferences();

		// Set the new attribute into this MMR container instance
		((java.util.Collection) ((com.sap.cafmm.AttributePath) getMMRInstance())
			.getAttributeReferences()).add(mmrArg);

		// Now set the same into this CAF Model container
		getAttributeReferences().add(attribute);

		// Finally set this instance as AttributePath for the passed argument, unless its list,
		// loaded after the repository add, already holds it
		com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) attribute;
		AttributeCustomDAO dao = (AttributeCustomDAO) elem
			.getDAO();

		if (!dao.getAttributePaths().contains(ModelFactory.createAttributePath(model, this)))
			((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO) dao).
				getAttributePaths().add(ModelFactory.createAttributePath(model, this));

	}

	/***************************************************************************
	 * Association Manager : AttributePath -> Attribute
	 * 
	 */
	public com.sap.caf.foundation.common.status.Status removeFromAttributeReferences(
		IAttribute attribute) {
		
		if(attribute == null)
			return null;
		
		// Get the MMR instance of the passed argument
		com.sap.coremm.Attribute mmrArg = (com.sap.coremm.Attribute) ((IDAOAttachable) attribute)
			.getDataInstance();
		Collection mmrSet = ((com.sap.cafmm.AttributePath) getMMRInstance())
			.getAttributeReferences();

		// mmrArg is looked up in the MMR collection, not in the wrapper list; null is returned for
		// an attribute that is not referenced in the repository, and for any repository that
		// returns no collection.
		if (mmrSet != null && mmrSet.contains(mmrArg)) {
			Iterator it = mmrSet.iterator();
			if(it.hasNext()) {
				try {
					// Make sure all elements in the collection are initialized
					getAttributeReferences();
					
					// Remove the attribute from this MMR instance
					mmrSet.remove(mmrArg);
			
					// Remove the attribute from this CAF Model instance
					getAttributeReferences().remove(attribute);
					
					// Finally, disassociate this instance for the passed argument
					com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) attribute;
					AttributeCustomDAO dao = (AttributeCustomDAO) elem
					.getDAO();
					((com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO) dao).
						getAttributePaths().remove(ModelFactory.createAttributePath(model, this));
				} catch(WrongSizeException wse) {
					Status status = new Status();
					status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));		
					// Only the MMR removal can raise this exception, and it carries the message of
					// the failed size constraint.
					return status;
				}
			}
		} else if (getAttributeReferences().remove(attribute)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) attribute;
			AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
			dao.getAttributePaths().remove(ModelFactory.createAttributePath(model, this));
		}
		return null;
	}

	/***************************************************************************
	 * Association Manager : AttributePath -> Attribute
	 * 
	 */
	public com.sap.caf.foundation.common.status.Status clearAttributeReferences() {
		
		Collection set = ((com.sap.cafmm.AttributePath) getMMRInstance()).getAttributeReferences();
		if(set != null) {
			try {
				// Make sure all elements in the collection are initialized
				Collection coll = getAttributeReferences();
				
				// Copy before clearing, because coll is the live wrapper list and is emptied on
				// the next lines; the copy is the only way left to reach each attribute and drop
				// the back reference to this path.
				java.util.ArrayList tempList = new java.util.ArrayList(coll);
				
				set.clear();
				coll.clear();
				
				com.sap.caf.foundation.mm.coremm.impl.Attribute elem;
				AttributeCustomDAO dao;
				Iterator it = tempList.iterator();
				while(it.hasNext()) {
					elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) it.next();
					dao = (AttributeCustomDAO) elem.getDAO();
	
					// A fresh AttributePath wrapper is created for each removal, so this only
					// removes the back reference if the attribute's path collection matches by
					// something other than object identity.
					dao.getAttributePaths().remove(ModelFactory.createAttributePath(model, this));
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));		
				return status;
			}
		}
		return null;
	}

	public com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface getBONodeCAFInterfaceForAttributePath() {

		// Make sure we are initialized
		if (!BONodeCAFInterfaceForAttributePathInitialized) {
			synchronized (getConnection()) {
				if (!BONodeCAFInterfaceForAttributePathInitialized) {
					initializeBONodeCAFInterfaceForAttributePath();
				}
			}
		}
		return BONodeCAFInterfaceForAttributePath;
	}

	/***************************************************************************
	 * Association Manager : AttributePath -> BONodeCAFInterface
	 * 
	 */
	public void setBONodeCAFInterfaceForAttributePath(
		com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface bONodeCAFInterface) {
		if (((com.sap.cafmm.AttributePath) getMMRInstance()).getBonodeCafinterfaceForAttributePath() != null && getBONodeCAFInterfaceForAttributePath() != null)
			((BONodeCAFInterfaceCustomDAO) ((IDAOAttachable) getBONodeCAFInterfaceForAttributePath()).getDAO()).getCustomKeyAttributePaths().remove(ModelFactory.createAttributePath(model, this));

		// The node that was linked before drops this path from its custom key attribute paths
		// above, also for a null argument.
		if(bONodeCAFInterface != null) {
			
			// Get the MMR instance of the passed argument
			com.sap.cafmm.BonodeCafinterface mmrArg = (com.sap.cafmm.BonodeCafinterface) ((IDAOAttachable) bONodeCAFInterface)
				.getDataInstance();

			// Now set this instance into the passed argument
			com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.BONodeCAFInterface) bONodeCAFInterface;
			BONodeCAFInterfaceCustomDAO dao = (BONodeCAFInterfaceCustomDAO) elem
				.getDAO();

			((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.BONodeCAFInterfaceCustomDAO) dao)
				.getCustomKeyAttributePaths().add(ModelFactory.createAttributePath(model, this));

			// Set passed argument into this MMR instance
			((com.sap.cafmm.AttributePath) getMMRInstance())
				.setBonodeCafinterfaceForAttributePath(mmrArg);
		} else {
			// Set null in MMR instance
			((com.sap.cafmm.AttributePath) getMMRInstance())
				.setBonodeCafinterfaceForAttributePath(null);		
		}
		
		// Also switch this CAF model instance
		BONodeCAFInterfaceForAttributePath = bONodeCAFInterface;
		BONodeCAFInterfaceForAttributePathInitialized = true;
	}
	
	/**
	 * Internal method to be used for association manager to set the inverse node
	 * without getting into a loop when creating a deep structure.
	 */
	public void internalSetBONodeCAFInterfaceForAttributePath(com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface bONodeCAFInterface) {
		BONodeCAFInterfaceForAttributePath = bONodeCAFInterface;
		BONodeCAFInterfaceForAttributePathInitialized = true;
	}
	
	/***************************************************************************
	 * Association Move/Swap Previous/Next : AttributePath -> Attribute
	 * 
	 */
	public void swapAttributeReferences(int i, int j) {
		// Reordering is not supported for this association; any call throws.
		throw new UnsupportedOperationException();
	}

	/***************************************************************************
	 * Association Move/Swap Previous/Next : AttributePath -> Attribute
	 * 
	 */
	public void moveAttributeReferences(int source, int target) {
		throw new UnsupportedOperationException();
	}


	// Lazy load attribute
	private void initializeAttributeArgumentRelationForAttributePath() {
		
		// Create a new container instance
		AttributeArgumentRelationForAttributePath = 
			ModelFactory.createAttributeArgumentRelation(model, 
				daoFactory.createAttributeArgumentRelationDAO(model, getMMRInstance()
					.getAttributeArgumentRelationForAttributePath()));

		AttributeArgumentRelationForAttributePathInitialized = true;
	}

		

	private void initializeAttributeReferences() {

		// Create a new container instance
		AttributeReferences = new java.util.concurrent.CopyOnWriteArrayList();

		// Now populate it with existing data
		java.util.Collection lAttributeReferences = ((com.sap.cafmm.AttributePath) getMMRInstance())
			.getAttributeReferences();
		// Assumes the repository returns a non-null collection here, whereas remove and clear
		// check it for null.
		java.util.Iterator it = lAttributeReferences.iterator();

		Object mmrObj;
		IAttribute attribute;
		while (it.hasNext()) {
			mmrObj = it.next();
			attribute = 
				ModelFactory.createAttribute(model, 
					daoFactory.createAttributeDAO(model, mmrObj));

			AttributeReferences.add(attribute);
		}
		AttributeReferencesInitialized = true;
	}

	// Lazy load attribute
	private void initializeBONodeCAFInterfaceForAttributePath() {
		
		// Create a new container instance
		BONodeCAFInterfaceForAttributePath = 
			ModelFactory.createBONodeCAFInterface(model,
				daoFactory.createBONodeCAFInterfaceDAO(model, getMMRInstance()
					.getBonodeCafinterfaceForAttributePath()));

		BONodeCAFInterfaceForAttributePathInitialized = true;
	}

}
