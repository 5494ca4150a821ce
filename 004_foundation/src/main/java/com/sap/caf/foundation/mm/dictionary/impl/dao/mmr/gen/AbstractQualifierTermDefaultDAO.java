/*
 * Adapts a repository QualifierTerm object to the model layer's qualifier-term DAO and adds a
 * many-valued link to qualified basic data types. The repository object is either created new in
 * the model's dictionary package or handed in by the caller. The link is held twice: in the
 * repository object's set, and in a list of model wrappers that is built once, lazily, under a
 * lock on the connection. Add, remove and clear change both copies and also this term's entry in
 * each data type's own list of qualifier terms.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.basicdatatypes.QualifiedBasicDataType;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.QualifierTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractQualifierTermDefaultDAO
    extends TermCustomDAO
    implements IQualifierTermDAO
{
    private QualifierTerm getMMRInstance()
    {
        return (QualifierTerm) mmrInstance;
    }

    
    protected void readAttributes()
    {
        super.readAttributes();
        // The result is discarded; the call only applies the cast, so a repository object of the
        // wrong type fails here with ClassCastException.
        getMMRInstance();
    }
        
    protected AbstractQualifierTermDefaultDAO()
    {
        super();
    }

    /**
     * Creates a fresh QualifierTerm. model and daoFactory are set first because the lazy loaders
     * and link methods use them, and readAttributes comes last so it reads the newly created
     * repository object.
     */
    public AbstractQualifierTermDefaultDAO(IModel model)
    {
        this();
        this.model = model;
        this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
        DictionaryPackage mmPackage=(DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getQualifierTerm().createQualifierTerm();
        readAttributes();
           
    }
    
    public AbstractQualifierTermDefaultDAO(IModel model, QualifierTerm mmrInstance)
    {
        super(model, mmrInstance);
    }
        
                
    /**
     * Model-side wrappers for the repository set, replaced by a freshly loaded list on first
     * access; copy-on-write, so a caller can iterate a snapshot while another thread changes it.
     */
    protected java.util.List BasicDataTypes = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Only initializeBasicDataTypes sets this, after the list is full; no method in this class
     * resets it, so the list is loaded at most once.
     */
    protected volatile boolean BasicDataTypesInitialized = false;
    
    /**
     * Double-checked lazy init locked on the connection. The flag is volatile, so a thread that
     * sees it set also sees the loaded list.
     */
    public Collection getBasicDataTypes()
    {
        // The attribute is only initialized safely here
        if (!BasicDataTypesInitialized)
        {
            synchronized(getConnection())
            {
                if (!BasicDataTypesInitialized)
                {
                    initializeBasicDataTypes();
                }
            }
        }
        return BasicDataTypes;
    }
    
    public void addToBasicDataTypes(IQualifiedBasicDataType basicDataType)
    {
        if (basicDataType == null)
        {
            return;
        }
        // Throws ClassCastException unless the argument implements IDAOAttachable and wraps a
        // repository QualifiedBasicDataType.
        QualifiedBasicDataType mmrArg = (QualifiedBasicDataType) ((IDAOAttachable) basicDataType).getDataInstance();
        //This allows for lazy initialization of non Containment sets
        Collection coll = (Collection) getBasicDataTypes();
        // The wrapper list was loaded before this add, so it reflects the old set, and adding to
        // coll next does not leave the new type in it twice.
        getMMRInstance().getBasicDataTypes().add(mmrArg);
        coll.add(basicDataType);
        // Reverse Association set
        com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType)(Object)basicDataType;
        com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO) elem.getDAO();
        // The back-reference gets a new wrapper for this term unless the type's list, loaded after
        // the repository add, already holds it.
        if (!dao.getQualifierTerms().contains(ModelFactory.createQualifierTerm(model,this)))
            dao.getQualifierTerms().add(ModelFactory.createQualifierTerm(model,this));
        
    }
    
    /**
     * Returns null for a null argument, for success, and when the type is in neither collection.
     * Returns a Status with one error message when the repository throws WrongSizeException
     * because the set would drop below its minimum size.
     */
    public Status removeFromBasicDataTypes(IQualifiedBasicDataType basicDataType)
    {
        if (basicDataType == null)
        {
            return null;
        }
        QualifiedBasicDataType mmrArg = (QualifiedBasicDataType) ((IDAOAttachable) basicDataType).getDataInstance();
        java.util.Collection mmrSet = (java.util.Collection) getMMRInstance().getBasicDataTypes();
        // Removal from the repository is tried only when the repository set actually holds the
        // element.
        if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext())
        {
            try
            {
                
                //This allows for lazy initialization of non Containment sets
                Collection coll = (Collection) getBasicDataTypes();
                // If this repository removal throws, the wrapper list and the data type's
                // back-reference stay as they were.
                mmrSet.remove(mmrArg);
                coll.remove(basicDataType);
                com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType)(Object)basicDataType;
                com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO) elem.getDAO();
                dao.getQualifierTerms().remove(ModelFactory.createQualifierTerm(model,this));
                
                
            }
            catch (javax.jmi.reflect.WrongSizeException wse)
            {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        else if (getBasicDataTypes().remove(basicDataType))
        {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType)(Object)basicDataType;
            // Reached when the type is only in the wrapper list; the repository is not touched,
            // and getBasicDataTypes may trigger the first load.
            com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO) elem.getDAO();
            dao.getQualifierTerms().remove(ModelFactory.createQualifierTerm(model,this));
        }
        return null;
    }
    
    public Status clearBasicDataTypes()
    {
            java.util.Collection set = getMMRInstance().getBasicDataTypes();
        if (set != null)
        {
            try
            {
              
                //This allows for lazy initialization of non Containment sets
                Collection coll = (Collection) getBasicDataTypes();
                // The copy is taken before clearing because the loop needs the former members
                // after coll is emptied, to drop this term from each one's list.
                ArrayList tempList=new ArrayList(coll);
                set.clear();
                coll.clear();
                // Reverse Association set
                for (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem:(ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType>)tempList)
                {
                    com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO dao = (com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO) elem.getDAO();
                    dao.getQualifierTerms().remove(ModelFactory.createQualifierTerm(model,this));
                                }
               
            }
            catch (javax.jmi.reflect.WrongSizeException wse)
            {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        return null;
    }
    
    
    
    /**
     * Called only under the connection lock from getBasicDataTypes. Each repository object gets a
     * DAO from daoFactory and a model wrapper from ModelFactory, so a set of three types yields
     * three wrappers in the set's iteration order; the flag is set last.
     */
    private void initializeBasicDataTypes()
    {
        BasicDataTypes = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lBasicDataTypes = (java.util.Collection) getMMRInstance().getBasicDataTypes();
        Iterator it=lBasicDataTypes.iterator();
        while (it.hasNext())
        {
            Object mmrObj = it.next();
            IQualifiedBasicDataType type = ModelFactory.createQualifiedBasicDataType(model,daoFactory.createQualifiedBasicDataTypeDAO(model,mmrObj));
            BasicDataTypes.add(type);
        }
        BasicDataTypesInitialized = true;
    }
}
