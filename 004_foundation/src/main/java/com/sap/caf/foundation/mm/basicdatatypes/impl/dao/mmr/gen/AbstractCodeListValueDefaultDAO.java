/*
 * Keeps a model-side mirror of one repository CodeListValue. Its name, description and value
 * strings are cached, and its CodeList reference is loaded on first read. Setters write the cache
 * and then the repository instance. setCodeList also moves this value between the code lists'
 * cached value lists. The IModel constructor creates a new repository object, and the other
 * constructor wraps an existing one.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.CodeListValue;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

public abstract class AbstractCodeListValueDefaultDAO extends TraceableCustomDAO implements com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO {

    
    private CodeListValue getMMRInstance()
    {
        return (CodeListValue) mmrInstance;
    }

    /**
     * Copies the three strings from the repository instance after the superclass has read its own
     * fields.
     */
    protected void readAttributes()
    {
        super.readAttributes();

        CodeListValue element = getMMRInstance();
        this.Description  = element.getDescription();
        this.Name  = element.getName();
        this.Value  = element.getValue();
    }

    protected AbstractCodeListValueDefaultDAO() {
        super();
    }

    /**
     * Creates a new repository CodeListValue and fills the cache from it. The model is set first
     * because the factory lookup reads it.
     */
    public AbstractCodeListValueDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) this.model.getModelPersistencyProvider().getDAOFactory();

        com.sap.basicdatatypes.BasicDataTypesPackage mmPackage =
            (com.sap.basicdatatypes.BasicDataTypesPackage) getConnection().getRepository().
            selectRefPackage(com.sap.basicdatatypes.BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        this.mmrInstance = mmPackage.getCodeListValue().createCodeListValue();

        this.readAttributes();
    }

    public AbstractCodeListValueDefaultDAO(IModel model, CodeListValue mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Attributes
     */
    protected String Description;
    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        this.Description = description;
        getMMRInstance().setDescription(description);
    }

    /**
     * Attributes
     */
    protected String Name;
    public String getName() {
        return Name;
    }
    public void setName(String name) {
        this.Name = name;
        getMMRInstance().setName(name);
    }

    /**
     * Attributes
     */
    protected String Value;
    public String getValue() {
        return Value;
    }
    /**
     * Writes the cache, then the repository, in the same order as the other setters.
     */
    public void setValue(String value) {
        this.Value = value;
        getMMRInstance().setValue(value);
    }

    /**
     * Reference
     */
    protected com.sap.caf.foundation.mm.basicdatatypes.ICodeList CodeList;
    /**
     * A null code list set through either setter still counts as loaded.
     */
    protected volatile boolean CodeListInitialized = false;
    public com.sap.caf.foundation.mm.basicdatatypes.ICodeList getCodeList() {
        if (!CodeListInitialized) {
            synchronized (getConnection()) {
                if (!CodeListInitialized) {
                    initializeCodeList();
                }
            }
        }

        return CodeList;
    }
    /**
     * The old code list's cached values drop this value, also for a null argument.
     */
    public void setCodeList(com.sap.caf.foundation.mm.basicdatatypes.ICodeList codeList) {
        // Runs only when both the repository link and the cached reference exist, so a value with
        // no code list skips it. getCodeList may lazily load the old list. The removal matches a
        // new wrapper by equals and touches only that list's cache.
        if (getMMRInstance().getCodeList() != null && getCodeList() != null)
            ((CodeListCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getCodeList()).getDAO()).getValues().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeListValue(this.model, this));
        CodeList mmrArg = null; 
        if (codeList != null)
            mmrArg = (CodeList) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) codeList).getDataInstance();

         //Update the opposite end in the dao
        if (codeList != null)
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object) codeList;
            CodeListCustomDAO dao = (CodeListCustomDAO) elem.getDAO();
            // The wrapper is added to the code list's cached list directly, before the repository
            // link is set, so loading that list does not add this value twice.
            dao.getValues().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeListValue(this.model, this));
        }

        //Update mm instance
        getMMRInstance().setCodeList(mmrArg);

        //Store the reference
        this.CodeList = codeList;
        this.CodeListInitialized = true;
    }
    /**
     * Used by the code list DAO to update this side without writing the repository or touching any
     * list.
     */
    public void internalSetCodeList(com.sap.caf.foundation.mm.basicdatatypes.ICodeList codeList) {
        this.CodeList = codeList;
        this.CodeListInitialized = true;
    }

    /**
     * Reference. Computes the DAO for this reference and sets it in this instance
     */
    private void initializeCodeList() {
        //Get the DAO related to the MMR element
        this.CodeList =  com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeList(this.model, 
                daoFactory.createCodeListDAO(this.model, getMMRInstance().getCodeList()));
        this.CodeListInitialized = true;
    }
}
