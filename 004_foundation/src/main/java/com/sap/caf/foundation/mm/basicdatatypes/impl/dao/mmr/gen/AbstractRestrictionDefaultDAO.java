package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeComponentCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

/**
 * Base DAO for restrictions, holding lazily wrapped links to the owning component and data type.
 */
public abstract class AbstractRestrictionDefaultDAO
	extends
		TraceableCustomDAO
	implements
		IRestrictionDAO {

	protected IBasicDataTypeComponent Component;
	protected IBasicDataType DataType;
			
	private com.sap.basicdatatypes.Restriction getMMRInstance() {
		return (com.sap.basicdatatypes.Restriction) this.mmrInstance;
	}
	
	protected void readAttributes() {
		super.readAttributes();
		this.getMMRInstance();
	}

	protected AbstractRestrictionDefaultDAO() {
		super();
	}
	
	/**
	 * Unlike the subclasses, this constructor creates no repository instance; a subclass must set
	 * mmrInstance before any getter or setter is used.
	 */
	public AbstractRestrictionDefaultDAO(IModel model)
	{
		super();
		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}
	
	public AbstractRestrictionDefaultDAO(IModel model, com.sap.basicdatatypes.Restriction mmrInst)
	{
		super(model, mmrInst);
	}
	
	protected volatile boolean ComponentInitialized = false;
	
	/**
	 * Double-checked lazy load under the connection lock; the inner check stops a second wrapper
	 * being built after another thread has finished.
	 */
	public IBasicDataTypeComponent getComponent( )
	{
		if( ! ComponentInitialized )
		{
			synchronized( this.getConnection() )
			{
				if( ! ComponentInitialized )
				{
					this.initializeComponent();
				}
			}
		}
		return this.Component;
	}
	
	/**
	 * Sets the repository reference and adds a new restriction wrapper to the component's
	 * restrictions to keep the inverse end in step; the previous component's list drops it, also
	 * for null.
	 */
	public void setComponent( IBasicDataTypeComponent component ) {
			if (getMMRInstance().getComponent() != null && getComponent() != null)
				((BasicDataTypeComponentCustomDAO) ((IDAOAttachable) getComponent()).getDAO()).getRestrictions().remove(ModelFactory.createRestriction(this.model, this));
		
			if( component != null )
			{
				com.sap.basicdatatypes.BasicDataTypeComponent mmrArg = (com.sap.basicdatatypes.BasicDataTypeComponent)((IDAOAttachable) component).getDataInstance();
				// add restriction to incoming component
				com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent) component;
				BasicDataTypeComponentCustomDAO dao = (BasicDataTypeComponentCustomDAO) elem.getDAO();
				dao.getRestrictions().add(ModelFactory.createRestriction(this.model, this));
		    	this.getMMRInstance().setComponent( mmrArg );
			}
			else
			{
				this.getMMRInstance().setComponent( null );
			}
			
			this.Component = component;
			this.ComponentInitialized = true;

	}
	
	/**
	 * This method sets the given component as the restriction's component.
	 * However, unlike the general "setter" Method, this method DOES NOT modify the other end of the relationship, the given component.
	 * @param component The component to be set as the restriction's component.
	 */
	public void internalSetComponent( IBasicDataTypeComponent component ) {
			this.Component = component;
			this.ComponentInitialized = true;
	}
	
	protected volatile boolean DataTypeInitialized = false;
	
	public IBasicDataType getDataType( )
	{
		if( ! DataTypeInitialized )
		{
			synchronized( this.getConnection() )
			{
				if( ! DataTypeInitialized )
				{
					this.initializeDataType();
				}
			}
		}
		return this.DataType;
	}
	
	/**
	 * Same pairing as setComponent, but against the data type's restrictions list; the argument
	 * must be an impl BasicDataType.
	 */
	public void setDataType( IBasicDataType dataType ) {
			if (getMMRInstance().getDataType() != null && getDataType() != null)
				((BasicDataTypeCustomDAO) ((IDAOAttachable) getDataType()).getDAO()).getRestrictions().remove(ModelFactory.createRestriction(this.model, this));
		
			if( dataType != null )
			{
				com.sap.basicdatatypes.BasicDataType mmrArg = (com.sap.basicdatatypes.BasicDataType)((IDAOAttachable) dataType).getDataInstance();
				// add restriction to incoming dataType
				com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType) dataType;
				BasicDataTypeCustomDAO dao = (BasicDataTypeCustomDAO) elem.getDAO();
				dao.getRestrictions().add(ModelFactory.createRestriction(this.model, this));
		    	this.getMMRInstance().setDataType( mmrArg );
			}
			else
			{
				this.getMMRInstance().setDataType( null );
			}
			
			this.DataType = dataType;
			this.DataTypeInitialized = true;

	}
	
	/**
	 * This method sets the given dataType as the restriction's dataType.
	 * However, unlike the general "setter" Method, this method DOES NOT modify the other end of the relationship, the given dataType.
	 * @param dataType The dataType to be set as the restriction's dataType.
	 */
	public void internalSetDataType( IBasicDataType dataType ) {
			this.DataType = dataType;
			this.DataTypeInitialized = true;
	}
	
	/**
	 * Wraps the repository value; when it is null, getComponent returns null.
	 */
	private void initializeComponent( ) {
					this.Component = ModelFactory.createBasicDataTypeComponent(this.model, this.daoFactory.createBasicDataTypeComponentDAO(this.model, this.getMMRInstance().getComponent() ));
		this.ComponentInitialized = true;
	}
	private void initializeDataType( ) {
					this.DataType = ModelFactory.createBasicDataType(this.model, this.daoFactory.createBasicDataTypeDAO(this.model, this.getMMRInstance().getDataType() ));
		this.DataTypeInitialized = true;
	}
	
}
