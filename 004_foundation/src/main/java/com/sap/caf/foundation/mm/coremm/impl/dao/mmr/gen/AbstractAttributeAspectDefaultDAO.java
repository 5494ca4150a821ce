package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO;
import com.sap.coremm.Attribute;
import com.sap.coremm.AttributeAspect;

/**
 * <p>
 * Abstract Data Access Object AttributeAspectDefaultDAO.
 * </p>
 */

public abstract class AbstractAttributeAspectDefaultDAO
        extends AspectCustomDAO
        implements IAttributeAspectDAO {

    /**
     * Narrows the untyped data instance inherited from the aspect DAO; the cast fails if this DAO
     * was built around anything other than an AttributeAspect.
     */
    private AttributeAspect getMMRInstance() {
        return (AttributeAspect) mmrInstance;
    }

    @Override
    protected void readAttributes() {
        super.readAttributes();
        // The result is discarded, so this call only checks the cast; no field of the data
        // instance is copied into this DAO here.
        getMMRInstance();
    }

    /**
     * Creates an empty instance of AbstractAttributeAspectDefaultDAO.
     */
    protected AbstractAttributeAspectDefaultDAO() {
    }

    /**
     * Creates an instance of AbstractAttributeAspectDefaultDAO whose DAO
     * factory {@link DAOMMRModelFactory} is taken from the model's
     * persistency provider.
     * 
     * @param model
     *            the model instance for this DAO
     */
    public AbstractAttributeAspectDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model
                .getModelPersistencyProvider().getDAOFactory();
    }

    /**
     * Creates an instance of AbstractAttributeAspectDefaultDAO for the given
     * data instance.
     * 
     * @param model
     *            the model instance for this DAO
     * @param mmrInstance
     *            the data instance for this DAO
     */
    public AbstractAttributeAspectDefaultDAO(IModel model,
            AttributeAspect mmrInstance) {
        super(model, mmrInstance);
    }

    // -- properties ---------------------------

    protected IAttribute Attribute;
    protected volatile boolean AttributeInitialized = false;

    /**
     * Returns the value of the <code>Attribute</code> property.
     * 
     * @return the value of the <code>Attribute</code> property
     */
    public IAttribute getAttribute() {

        // Lazy load with a second check under the connection lock, so concurrent readers build the
        // wrapper once; the flag is volatile.
        if (!AttributeInitialized) {
            synchronized (getConnection()) {
                if (!AttributeInitialized) {
                    initializeAttribute();
                }
            }
        }
        return Attribute;
    }

    /**
     * Sets the value for the <code>Attribute</code> property.
     * 
     * @param attribute
     *            the value for the <code>Attribute</code> property
     */
    public void setAttribute(IAttribute attribute) {
        if (getMMRInstance().getAttribute() != null && getAttribute() != null)
            ((AttributeCustomDAO) ((IDAOAttachable) getAttribute()).getDAO()).getAttributeAspects().remove(ModelFactory.createAttributeAspect(model, this));
        if (attribute != null) {
            // Both the DAO wrapper and the raw data instance are kept in step; the argument must
            // implement IDAOAttachable or this cast throws.
            Attribute mmrArg = (Attribute) ((IDAOAttachable) attribute)
                    .getDataInstance();
            // add this instance to the attributeAspects collection of the other
            // instance
            com.sap.caf.foundation.mm.coremm.impl.Attribute elem = (com.sap.caf.foundation.mm.coremm.impl.Attribute) (Object) attribute;
            AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
            // Keeps the reverse link: the attribute's own aspect list gains a new wrapper around
            // this DAO, so that list must be loaded before this add and before the repository link
            // is set. The previous attribute's list dropped this aspect above.
            dao
                    .getAttributeAspects()
                    .add(ModelFactory.createAttributeAspect(model, this));
            getMMRInstance().setAttribute(mmrArg);
        } else {
            getMMRInstance().setAttribute(null);
        }

        // The cached value and flag are set after the data instance, so a later get returns the
        // argument without reloading.
        this.Attribute = attribute;
        this.AttributeInitialized = true;
    }

    /**
     * DO NOT USE THIS METHOD UNLESS YOU ARE ABSOLUTELY SURE, YOUR CODE DOES
     * WHAT YOU ARE EXPECTING IT TO DO.: this method is used from within other
     * DAO objects and sets the value of <code>Attribute</code> property
     * without any other operation for maintaining the associated elements.
     * 
     * @param attribute
     *            the value for the <code>Attribute</code> property
     */
    public void internalSetAttribute(IAttribute attribute) {
        // Touches only the cache, never the data instance or the other side, so callers must keep
        // both in step themselves.
        this.Attribute = attribute;
        this.AttributeInitialized = true;
    }

    private void initializeAttribute() {
        // Wraps whatever the data instance points to; a null reference is still passed to the DAO
        // factory.
        this.Attribute = ModelFactory.createAttribute(
                model,
                daoFactory.createAttributeDAO(model, getMMRInstance()
                        .getAttribute()));

        this.AttributeInitialized = true;
    }

}
