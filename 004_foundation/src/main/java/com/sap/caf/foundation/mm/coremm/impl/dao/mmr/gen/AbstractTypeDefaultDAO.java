package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.ITypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO;
import com.sap.cafmm.MofPackage;
import com.sap.cafmm.VisibilityEnum;
import com.sap.coremm.Type;

/**
 * The generated DAOs act as intermediate layer between specific elements exposed through
 * interfaces (e.g., IType) and "raw" DAOs. That is the implementations of such 
 * specific elements delegate calls to the according persistency API (e.g., public methods of IElementDAO
 * are invoked from public APIs).
 * 
 * <br>
 * The generated DAOMMRDefault DAOs represent that "raw" layer, hence they incorporate
 * functionality of the MMR representation layer (e.g., mmr instances).
 */
public abstract class AbstractTypeDefaultDAO extends
		ElementCustomDAO implements ITypeDAO {

	/* **************************************************************************************
	 * Member variables
	 ****************************************************************************************/	
	protected boolean Annonymous;
	protected boolean Readonly;
	protected IVisibility visibility;
	protected IPackage EnclosingPackage;

	/**
	 * Set to true by the lazy initializer or by either setter; once true, getEnclosingPackage
	 * returns the cached field without consulting the mmr instance again.
	 */
	protected volatile boolean EnclosingPackageInitialized = false;
	protected IType SuperType;
	/**
	 * Same lazy-load flag for SuperType; a setter call marks it initialized, so a later
	 * getSuperType never reloads from the mmr element.
	 */
	protected volatile boolean SuperTypeInitialized = false;

	/* **************************************************************************************
	 * Constructor
	 **************************************************************************************/
	protected AbstractTypeDefaultDAO()
	{
		super();
	}
	/**
	 * Constructor: does not initialize mmr element
	 */
	public AbstractTypeDefaultDAO(IModel model){
		super();
		this.model = model;
		// Unlike the two-argument constructor, no mmr instance is attached here, so any accessor
		// that calls getMMRInstance fails until mmrInstance is assigned elsewhere.
		this.daoFactory = ((DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory());
	}

	/**
	 * Constructor: takes existing mmr element
	 */
	public AbstractTypeDefaultDAO(IModel model, Type mmrElement){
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
		Type element = getMMRInstance();

		// Each field here is a cache of the mmr element; setters write both the field and the mmr
		// element so the two stay equal.
		this.Annonymous = element.isAnnonymous();
		this.Readonly = element.isReadonly();
		Object data = element.getVisibility();
		// A null mmr visibility maps to a null IVisibility rather than a default value.
		if(data == null)
		{
			this.visibility = null;
		}
		else
		{
			// Converts by name, so the mmr enum's string form must match a Visibility name.
			this.visibility =  Visibility.forName(data.toString());
		}
	}


	private Type getMMRInstance() {
		return (Type) mmrInstance;
	}


	/* **************************************************************************************
	 * Methods: public
	 **************************************************************************************/
	public boolean isAnnonymous() {
		return Annonymous;
	}


	public void setAnnonymous(boolean annonymous) {
		this.Annonymous = annonymous;
		getMMRInstance().setAnnonymous(annonymous);
	}


	public boolean isReadonly() {
		return Readonly;
	}


	public void setReadonly(boolean readonly) {
		this.Readonly = readonly;
		getMMRInstance().setReadonly(readonly);
	}


	public IVisibility getVisibility() {
		return visibility;
	}


	public void setVisibility(IVisibility vis) {
		if (vis == null) {
			this.visibility = null;
			getMMRInstance().setVisibility((com.sap.cafmm.Visibility) null);
		} else {
			this.visibility = vis;
			// The reverse mapping goes through vis.getEnumId, which is cast to String, so the id
			// must be a String naming a VisibilityEnum literal.
			com.sap.cafmm.Visibility mmrArg = ((com.sap.cafmm.Visibility) VisibilityEnum.forName((String) vis.getEnumId()));
			getMMRInstance().setVisibility(mmrArg);
		}
	}


	public IPackage getEnclosingPackage() {
		// Double-checked lazy load: the first test avoids locking once loaded, the second inside
		// the lock stops two threads that both saw false from initializing twice. The flag is
		// volatile, so the first test also sees the loaded value.
		if (!this.EnclosingPackageInitialized)
		{
			// prevent parallel initialization of this reference 
			synchronized(getConnection())
			{
				if (!this.EnclosingPackageInitialized){
					initializeEnclosingPackage(); // reference is initialized lazily
				}
			}		
		}
		return EnclosingPackage;
	}


	public void setEnclosingPackage(IPackage pack) {
		if (getMMRInstance().getEnclosingPackage() != null && getEnclosingPackage() != null)
			((PackageCustomDAO) ((IDAOAttachable) getEnclosingPackage()).getDAO()).getTypes().remove(ModelFactory.createType(model, this));
		if (pack != null) {
			// The argument must implement IDAOAttachable, and its data instance must be a
			// MofPackage, or the cast throws ClassCastException.
			MofPackage mmrArg = ((MofPackage) ((IDAOAttachable) pack).getDataInstance());
			// Besides setting the mmr link, the new owner's type list is also updated so the
			// package side sees this type; this needs pack to be an impl Package whose DAO is a
			// PackageCustomDAO.
			com.sap.caf.foundation.mm.cafmm.impl.Package elem = ((com.sap.caf.foundation.mm.cafmm.impl.Package) pack);
			PackageCustomDAO dao = ((PackageCustomDAO) elem.getDAO());
			// A new IType wrapper around this DAO is appended each time, before the mmr link is
			// set; the earlier entry was removed above, also when clearing with null, so setting the
			// same package twice keeps one entry.
			dao.getTypes().add(ModelFactory.createType(model, this));
			getMMRInstance().setEnclosingPackage(mmrArg);
		} else {
			getMMRInstance().setEnclosingPackage((MofPackage) null);
		}
		this.EnclosingPackage = pack;
		this.EnclosingPackageInitialized = true;
	}


	/**
	 * Sets only the cached field, without touching the mmr element or the package's type list; for
	 * callers that have already updated the other side.
	 */
	public void internalSetEnclosingPackage(IPackage arg) {
		this.EnclosingPackage = arg;
		this.EnclosingPackageInitialized = true;
	}


	public IType getSuperType() {
		if (!this.SuperTypeInitialized)
		{
			// prevent parallel initialization of this reference 
			synchronized(getConnection())
			{
				if (!this.SuperTypeInitialized){
					initializeSuperType(); // reference is initialized lazily
				}
			}		
		}
		return SuperType;
	}


	public void setSuperType(IType superType) {
		if (superType != null) {
			// Only the mmr link is updated here; unlike setEnclosingPackage, nothing is added on
			// the supertype's side.
			Type mmrArg = ((Type) ((IDAOAttachable) superType).getDataInstance());
			getMMRInstance().setSuperType(mmrArg);
		} else {
			getMMRInstance().setSuperType((Type) null);
		}
		this.SuperType = superType;
		this.SuperTypeInitialized = true;
	}


	public void internalSetSuperType(IType arg) {
		this.SuperType = arg;
		this.SuperTypeInitialized = true;
	}

	/* **************************************************************************************
	 * Methods: private
	 **************************************************************************************/

	/**
	 * Calls mmr API to retrieve target mmr element of given reference
	 */
	private void initializeEnclosingPackage() {
		// A null mmr reference gives null, so a type without a package has a null package.
		EnclosingPackage = ModelFactory.createPackage(model, daoFactory.createPackageDAO(model, (com.sap.cafmm.MofPackage)getMMRInstance().getEnclosingPackage()));
		this.EnclosingPackageInitialized = true;
	}
	/**
	 * Calls mmr API to retrieve target mmr element of given reference
	 */
	private void initializeSuperType() {
		// Same as the package case: a missing mmr supertype gives null.
		SuperType = ModelFactory.createType(model, daoFactory.createTypeDAO(model, (com.sap.coremm.Type)getMMRInstance().getSuperType()));
		this.SuperTypeInitialized = true;
	}

	/* **************************************************************************************
	 * Methods: Collaboration
	 **************************************************************************************/
	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		// Each call creates a new, unattached DAO; nothing links it to this type.
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}



	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model, daoFactory.createCAFBONodeAssociationDAO(model));
	}




	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}



	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model));
	}


}
