package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;

/**
 * DAO for an identification scheme restriction, backed by the repository instance held in
 * mmrInstance; the related identification scheme is wrapped lazily on first read.
 */
public abstract class AbstractIdentificationSchemeRestrictionDefaultDAO
	extends
		RestrictionCustomDAO
	implements
		IIdentificationSchemeRestrictionDAO {

	protected IIdentificationScheme IdentificationScheme;
			
	/**
	 * Cast is valid only while mmrInstance was created or passed in as an
	 * IdentificationSchemeRestriction; any other type fails with ClassCastException on first use.
	 */
	private com.sap.basicdatatypes.IdentificationSchemeRestriction getMMRInstance() {
		return (com.sap.basicdatatypes.IdentificationSchemeRestriction) this.mmrInstance;
	}
	
	protected void readAttributes() {
		super.readAttributes();
		this.getMMRInstance();
	}

	protected AbstractIdentificationSchemeRestrictionDefaultDAO() {
		super();
	}
	
	/**
	 * Creates a fresh repository instance in the basic data types package; model, daoFactory and
	 * mmrInstance must be set in this order because getConnection and readAttributes depend on
	 * them.
	 */
	public AbstractIdentificationSchemeRestrictionDefaultDAO(IModel model)
	{
		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

		com.sap.basicdatatypes.BasicDataTypesPackage mmPackage = (com.sap.basicdatatypes.BasicDataTypesPackage) this.getConnection().getRepository().selectRefPackage(com.sap.basicdatatypes.BasicDataTypesPackage.QUALIFIED_NAME_MOF);
		
		this.mmrInstance = mmPackage.getIdentificationSchemeRestriction().createIdentificationSchemeRestriction();

		this.readAttributes();
	}
	
	public AbstractIdentificationSchemeRestrictionDefaultDAO(IModel model, com.sap.basicdatatypes.IdentificationSchemeRestriction mmrInst)
	{
		super(model, mmrInst);
	}
	
	protected volatile boolean IdentificationSchemeInitialized = false;
	
	/**
	 * Double-checked lazy load guarded by the connection, so concurrent readers wrap the
	 * repository value only once; the flag is a plain boolean, so the second check inside the lock
	 * is what prevents a repeat.
	 */
	public IIdentificationScheme getIdentificationScheme( )
	{
		if( ! IdentificationSchemeInitialized )
		{
			synchronized( this.getConnection() )
			{
				if( ! IdentificationSchemeInitialized )
				{
					this.initializeIdentificationScheme();
				}
			}
		}
		return this.IdentificationScheme;
	}
	
	/**
	 * Keeps both ends of the link in step: adds a restriction wrapper to the scheme's restrictions,
	 * then writes the repository reference; the argument must be an IDAOAttachable and an impl
	 * IdentificationScheme or the casts fail.
	 */
	public void setIdentificationScheme( IIdentificationScheme identificationScheme ) {
			if (getMMRInstance().getIdentificationScheme() != null && getIdentificationScheme() != null)
				((IdentificationSchemeCustomDAO) ((IDAOAttachable) getIdentificationScheme()).getDAO()).getRestrictions().remove(ModelFactory.createIdentificationSchemeRestriction(this.model, this));
		
			if( identificationScheme != null )
			{
				com.sap.basicdatatypes.IdentificationScheme mmrArg = (com.sap.basicdatatypes.IdentificationScheme)((IDAOAttachable) identificationScheme).getDataInstance();
				// add identificationSchemeRestriction to incoming identificationScheme
				com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) identificationScheme;
				IdentificationSchemeCustomDAO dao = (IdentificationSchemeCustomDAO) elem.getDAO();
				dao.getRestrictions().add(ModelFactory.createIdentificationSchemeRestriction(this.model, this));
		    	this.getMMRInstance().setIdentificationScheme( mmrArg );
			}
			else
			{
				// The previous scheme's restrictions list dropped this restriction above.
				this.getMMRInstance().setIdentificationScheme( null );
			}
			
			this.IdentificationScheme = identificationScheme;
			this.IdentificationSchemeInitialized = true;

	}
	
	/**
	 * This method sets the given identificationScheme as the identificationSchemeRestriction's identificationScheme.
	 * However, unlike the general "setter" Method, this method DOES NOT modify the other end of the relationship, the given identificationScheme.
	 * @param identificationScheme The identificationScheme to be set as the identificationSchemeRestriction's identificationScheme.
	 */
	public void internalSetIdentificationScheme( IIdentificationScheme identificationScheme ) {
			this.IdentificationScheme = identificationScheme;
			this.IdentificationSchemeInitialized = true;
	}
	
	/**
	 * Wraps whatever the repository holds; a repository null yields null.
	 */
	private void initializeIdentificationScheme( ) {
					this.IdentificationScheme = ModelFactory.createIdentificationScheme(this.model, this.daoFactory.createIdentificationSchemeDAO(this.model, this.getMMRInstance().getIdentificationScheme() ));
		this.IdentificationSchemeInitialized = true;
	}
	
}
