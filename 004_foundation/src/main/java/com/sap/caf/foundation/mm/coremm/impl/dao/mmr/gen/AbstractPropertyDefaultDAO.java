package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.IPropertyDefinition;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyDefinition;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyContainerCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Property;
import com.sap.coremm.PropertyContainer;
import com.sap.coremm.PropertyDefinitionEnum;

/**
 * @generated
 */
public abstract class AbstractPropertyDefaultDAO extends TraceableCustomDAO
		implements IPropertyDAO {

	/**
	 * Returns the JMI implementation instance of this DAO
	 */
	private Property getMMRInstance() {
		return (Property) mmrInstance;
	}

	/**
	 * Copies the attribute values of the MMR instance into the DAO fields
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		Property element = getMMRInstance();
		Object data = element.getDefinition();
		if (data == null) {
			Definition = null;
		} else {
			Definition = PropertyDefinition.forName(data.toString());
		}
		IsFinal = element.isFinal();
		Value = element.getValue();
	}

	protected AbstractPropertyDefaultDAO() {
		// java bean constructor
		super();
	}

	public AbstractPropertyDefaultDAO(IModel model) {
		// model constructor
		this.model = model;
		// set the DAO factory
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// initialize the mmr instance
		CoremmPackage p = (CoremmPackage) getConnection().getRepository()
				.selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = p.getProperty().createProperty();
		// read attributes
		readAttributes();
	}

	public AbstractPropertyDefaultDAO(IModel model, Property mmrInstance) {
		// construct by mmr node
		super(model, mmrInstance);
	}

	/**
	 * @generated
	 */
	protected IPropertyDefinition Definition;

	/**
	 * @generated
	 */
	protected boolean IsFinal;

	/**
	 * @generated
	 */
	protected String Value;

	/**
	 * @generated
	 */
	protected volatile boolean PropertyContainerInitialized = false;

	/*---<jmi>---------------------------------------------------------------*/

	/**
	 * @generated
	 */
	public IPropertyDefinition getDefinition() {
		return Definition;
	}

	/**
	 * @generated
	 */
	public void setDefinition(IPropertyDefinition definition) {
		if (definition == null) {
			Definition = null;
			getMMRInstance().setDefinition(null);
		} else {
			this.Definition = definition;
			com.sap.coremm.PropertyDefinition mmrArg = com.sap.coremm.PropertyDefinitionEnum
					.forName((String) definition.getEnumId());
			getMMRInstance().setDefinition(mmrArg);
		}
	}

	/**
	 * @generated
	 */
	public boolean isIsFinal() {
		return IsFinal;
	}

	/**
	 * @generated
	 */
	public void setIsFinal(boolean isFinal) {
		this.IsFinal = isFinal;
		getMMRInstance().setFinal(isFinal);
	}

	/**
	 * @generated
	 */
	public String getValue() {
		return Value;
	}

	/**
	 * @generated
	 */
	public void setValue(String value) {
		this.Value = value;
		getMMRInstance().setValue(value);
	}

	/**
	 * @generated
	 */
	public IPropertyContainer getPropertyContainer() {
		if (!PropertyContainerInitialized) {
			synchronized (getConnection()) {
				if (!PropertyContainerInitialized) {
					// link is initialized lazily on first access
					initializePropertyContainer();
				}
			}
		}
		return PropertyContainer;
	}

	/**
	 * @generated
	 */
	public void setPropertyContainer(IPropertyContainer propertyContainer) {
		if (getMMRInstance().getPropertyContainer() != null && getPropertyContainer() != null)
			((PropertyContainerCustomDAO) ((IDAOAttachable) getPropertyContainer()).getDAO()).getProperties().remove(ModelFactory.createProperty(model, this));
		if (propertyContainer != null) {
			// Convert to MMR attribute type
			PropertyContainer mmrArg = (PropertyContainer) ((IDAOAttachable) propertyContainer)
					.getDataInstance();
			// create reverse link in DAO side
			com.sap.caf.foundation.mm.coremm.impl.PropertyContainer elem = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer) propertyContainer;
			PropertyContainerCustomDAO dao = (PropertyContainerCustomDAO) elem
					.getDAO();
			dao.getProperties().add(ModelFactory.createProperty(model, this));
			getMMRInstance().setPropertyContainer(mmrArg);
		} else {
			getMMRInstance().setPropertyContainer(null);
		}
		this.PropertyContainer = propertyContainer;
		this.PropertyContainerInitialized = true;
	}

	/**
	 * @generated
	 */
	public void internalSetPropertyContainer(
			IPropertyContainer propertyContainer) {
		this.PropertyContainer = propertyContainer;
		this.PropertyContainerInitialized = true;
	}

	/**
	 * @generated
	 */
	protected IPropertyContainer PropertyContainer;

	/**
	 * @generated
	 */
	private void initializePropertyContainer() {
		PropertyContainer = ModelFactory.createPropertyContainer(model,
				daoFactory.createPropertyContainerDAO(model, getMMRInstance()
						.getPropertyContainer()));
		PropertyContainerInitialized = true;
	}

	/*---</jmi>--------------------------------------------------------------*/

}
