package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeReferenceCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.TypeReference;
import com.sap.coremm.TypeReferenceAspect;

/**
 * The generated DAOs act as intermediate layer between specific elements exposed through
 * interfaces (e.g., IType) and "raw" DAOs. That is the implementations of such 
 * specific elements delegate calls to the according persistency API (e.g., public methods of IElementDAO
 * are invoked from public APIs).
 * 
 * <br>
 * The generated DAOMMRDefault DAOs represent that "raw" layer, hence they incorporate
 * functionality of the MMR representation layer (e.g., mmr instances).
 *
 */
public abstract class AbstractTypeReferenceAspectDefaultDAO extends
		AspectCustomDAO implements ITypeReferenceAspectDAO {

	/* **************************************************************************************
	 * Member variables
	 ****************************************************************************************/	
	protected ITypeReference EnclosingTypeReference;



	/* **************************************************************************************
	 * Constructor
	 **************************************************************************************/
	protected AbstractTypeReferenceAspectDefaultDAO()
	{
		super();
	}
	/**
	 * Constructor: creates a new mmr element
	 */
	public AbstractTypeReferenceAspectDefaultDAO(IModel model){
		super();
		this.model = model;
		this.daoFactory = ((DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory());
		// This constructor, unlike the existing-element one, creates a fresh mmr
		// TypeReferenceAspect in the repository bound to this model's connection.
		CoremmPackage mmPackage = (CoremmPackage) getConnection().getRepository().selectRefPackage( CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = (TypeReferenceAspect) mmPackage.getTypeReferenceAspect().createTypeReferenceAspect();
		// The mmr instance must be assigned before readAttributes, because the superclass reads
		// its attributes from mmrInstance.
		this.readAttributes();
	}

	/**
	 * Constructor: takes existing mmr element
	 */
	public AbstractTypeReferenceAspectDefaultDAO(IModel model, TypeReferenceAspect mmrElement){
		super(model, mmrElement);
	}

	/* **************************************************************************************
	 * Methods: protected
	 **************************************************************************************/

	/**
	 * Reads attributes of this entity, reading the attributes of the
	 * super element first
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		// This type has no attributes of its own; the call has no effect beyond the cast.
		getMMRInstance();
	}


	private TypeReferenceAspect getMMRInstance() {
		return (TypeReferenceAspect) mmrInstance;
	}


	/* **************************************************************************************
	 * Methods: public
	 **************************************************************************************/
	protected volatile boolean EnclosingTypeReferenceInitialized = false;


	public ITypeReference getEnclosingTypeReference() {
		// Double-checked lazy load guarded by the connection object; the inner check keeps
		// concurrent first calls from initializing twice.
		if (!this.EnclosingTypeReferenceInitialized)
		{
			// prevent parallel initialization of this reference 
			synchronized(getConnection())
			{
				if (!this.EnclosingTypeReferenceInitialized){
					initializeEnclosingTypeReference(); // reference is initialized lazily
				}
			}		
		}
		return EnclosingTypeReference;
	}


	public void setEnclosingTypeReference(ITypeReference cond) {
		if (getMMRInstance().getEnclosingTypeReference() != null && getEnclosingTypeReference() != null)
			((TypeReferenceCustomDAO) ((IDAOAttachable) getEnclosingTypeReference()).getDAO()).getTypeReferenceAspects().remove(ModelFactory.createTypeReferenceAspect(model, this));
		if (cond != null) {
			// cond must implement IDAOAttachable and its data instance must be an mmr
			// TypeReference.
			TypeReference mmrArg = ((TypeReference) ((IDAOAttachable) cond).getDataInstance());
			// Keeps the inverse side in step: cond must be an impl TypeReference backed by a
			// TypeReferenceCustomDAO. The old entry was removed above, also for null, so a repeated
			// call keeps one aspect.
			com.sap.caf.foundation.mm.coremm.impl.TypeReference elem = ((com.sap.caf.foundation.mm.coremm.impl.TypeReference) cond);
			TypeReferenceCustomDAO dao = ((TypeReferenceCustomDAO) elem.getDAO());
			dao.getTypeReferenceAspects().add(ModelFactory.createTypeReferenceAspect(model, this));
			getMMRInstance().setEnclosingTypeReference(mmrArg);
		} else {
			getMMRInstance().setEnclosingTypeReference((TypeReference) null);
		}
		this.EnclosingTypeReference = cond;
		this.EnclosingTypeReferenceInitialized = true;
	}


	/**
	 * Updates only the cache, leaving the mmr link and the owner's aspect list unchanged.
	 */
	public void internalSetEnclosingTypeReference(ITypeReference arg) {
		this.EnclosingTypeReference = arg;
		this.EnclosingTypeReferenceInitialized = true;
	}

	/* **************************************************************************************
	 * Methods: private
	 **************************************************************************************/

	/**
	 * Calls mmr API to retrieve target mmr element of given reference
	 */
	private void initializeEnclosingTypeReference() {
		// A null mmr owner yields null, so getEnclosingTypeReference signals absence with null.
		EnclosingTypeReference = ModelFactory.createTypeReference(model, daoFactory.createTypeReferenceDAO(model, (TypeReference)getMMRInstance().getEnclosingTypeReference()));
		this.EnclosingTypeReferenceInitialized = true;
	}
}
