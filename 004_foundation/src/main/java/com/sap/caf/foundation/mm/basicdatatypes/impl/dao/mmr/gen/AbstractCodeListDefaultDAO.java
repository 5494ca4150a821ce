/*
 * Keeps a model-side mirror of one repository CodeList. Its four string attributes are cached in
 * fields. The defining agency, the identification scheme, the restrictions and the values are
 * loaded from the repository on first read. Each setter and each add, remove or clear writes both
 * the cache and the repository instance. It then updates the other side's DAO so that both ends of
 * each association agree. The shared state is mmrInstance, model and daoFactory, inherited from
 * the superclass. The lazy loads are double-checked under a lock on the connection, with volatile
 * flags marking what is loaded.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.Agency;
import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.CodeListRestriction;
import com.sap.basicdatatypes.CodeListValue;
import com.sap.basicdatatypes.IdentificationScheme;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.AgencyCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListRestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListValueCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

import java.util.ArrayList;

public abstract class AbstractCodeListDefaultDAO extends TraceableCustomDAO implements com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO {

    
    /**
     * Casts the inherited mmrInstance to the repository CodeList type, which the IModel
     * constructor creates and the two-argument constructor receives.
     */
    private CodeList getMMRInstance()
    {
        return (CodeList) mmrInstance;
    }

    /**
     * Removes from an opposite end's list every code list entry that wraps this DAO.
     */
    private void removeCodeListsOf(java.util.Collection coll) {
        // Matches are gathered first and removed after the loop, so the collection is never
        // changed while its own iterator runs. The match is by identity of the wrapped DAO, so
        // every wrapper of this DAO goes. For example, two entries left by two set calls with the
        // same agency are both dropped.
        java.util.ArrayList own = new java.util.ArrayList();
        java.util.Iterator iter = coll.iterator();
        while (iter.hasNext()) {
            Object next = iter.next();
            if (next instanceof com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList
                    && ((com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) next).getDAO() == this)
                own.add(next);
        }
        coll.removeAll(own);
    }

    /**
     * Refills the four cached strings from the repository instance after the superclass has read
     * its own fields. Because the setters write both sides, cache and repository stay equal as
     * long as changes go through this DAO.
     */
    protected void readAttributes()
    {
        super.readAttributes();

        CodeList element = getMMRInstance();
        this.CodelistVersion  = element.getCodelistVersion();
        this.Description  = element.getDescription();
        this.Identifier  = element.getIdentifier();
        this.Name  = element.getName();
    }

    /**
     * Sets no model, factory or repository instance itself.
     */
    protected AbstractCodeListDefaultDAO() {
        super();
    }

    /**
     * Assigns model first because the factory lookup on the next line reads it. It then creates a
     * fresh repository CodeList through the basic-data-types package, looked up by qualified name,
     * and copies the new object's attributes into the cache.
     */
    public AbstractCodeListDefaultDAO(IModel model) {
        this.model = model;
        this.daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) this.model.getModelPersistencyProvider().getDAOFactory();

        com.sap.basicdatatypes.BasicDataTypesPackage mmPackage =
            (com.sap.basicdatatypes.BasicDataTypesPackage) getConnection().getRepository().
            selectRefPackage(com.sap.basicdatatypes.BasicDataTypesPackage.QUALIFIED_NAME_MOF);
        this.mmrInstance = mmPackage.getCodeList().createCodeList();

        this.readAttributes();
    }

    /**
     * Wraps an existing repository CodeList. Loading its attributes is left to the superclass
     * constructor.
     */
    public AbstractCodeListDefaultDAO(IModel model, CodeList mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Attributes
     */
    protected String CodelistVersion;
    public String getCodelistVersion() {
        return CodelistVersion;
    }
    /**
     * Writes the cache before the repository instance, so if the repository call throws, the cache
     * already holds the new value. The other three setters follow the same order.
     */
    public void setCodelistVersion(String codelistVersion) {
        this.CodelistVersion = codelistVersion;
        getMMRInstance().setCodelistVersion(codelistVersion);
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
    protected String Identifier;
    public String getIdentifier() {
        return Identifier;
    }
    public void setIdentifier(String identifier) {
        this.Identifier = identifier;
        getMMRInstance().setIdentifier(identifier);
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
     * Reference
     */
    protected com.sap.caf.foundation.mm.basicdatatypes.IAgency DefiningAgency;
    /**
     * The flag is kept apart from the value so that a reference set to null still counts as
     * loaded. After setDefiningAgency(null), a get returns null without reading the repository.
     */
    protected volatile boolean DefiningAgencyInitialized = false;
    /**
     * Double-checked lazy load, locked on the connection. The flag is volatile, so a check that
     * sees it set also sees the loaded value.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.IAgency getDefiningAgency() {
        if (!DefiningAgencyInitialized) {
            synchronized (getConnection()) {
                if (!DefiningAgencyInitialized) {
                    initializeDefiningAgency();
                }
            }
        }

        // Returns the cached reference, so repository changes not made through this DAO are not
        // seen once it is loaded.
        return DefiningAgency;
    }
    /**
     * A null agency clears the repository reference. The previous agency's defined code lists
     * drop this code list.
     */
    public void setDefiningAgency(com.sap.caf.foundation.mm.basicdatatypes.IAgency definingAgency) {
        // The repository side receives the agency's underlying data instance, not the model
        // object. A null argument leaves mmrArg null, which clears the repository link below.
        Agency mmrArg = null; 
        if (definingAgency != null)
            mmrArg = (Agency) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) definingAgency).getDataInstance();

         //Update the opposite end in the dao
        if (this.DefiningAgencyInitialized && this.DefiningAgency != null)
        {
            // Testing the flag instead of calling getDefiningAgency avoids a lazy load here. If
            // the reference was never loaded or set, no old agency list is touched. The cast
            // through Object lets the compiler accept a cast from the interface to the
            // implementation class.
            com.sap.caf.foundation.mm.basicdatatypes.impl.Agency oldElem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object) this.DefiningAgency;
            removeCodeListsOf(((AgencyCustomDAO) oldElem.getDAO()).getDefinedCodeLists());
        }
        if (definingAgency != null)
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.Agency elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object) definingAgency;
            AgencyCustomDAO dao = (AgencyCustomDAO) elem.getDAO();
            // Each call wraps this DAO in a new model object. Earlier entries for this DAO are
            // removed from the previous agency above.
            dao.getDefinedCodeLists().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeList(this.model, this));
        }

        //Update mm instance
        getMMRInstance().setDefiningAgency(mmrArg);

        //Store the reference
        this.DefiningAgency = definingAgency;
        // From here on, getDefiningAgency returns this value without reading the repository.
        this.DefiningAgencyInitialized = true;
    }
    /**
     * Sets only the cached reference and flag. There is no repository write and no change to the
     * agency's list, so it cannot start a chain of updates back and forth between the two DAOs.
     */
    public void internalSetDefiningAgency(com.sap.caf.foundation.mm.basicdatatypes.IAgency definingAgency) {
        this.DefiningAgency = definingAgency;
        this.DefiningAgencyInitialized = true;
    }

    /**
     * Collection
     */
    protected java.util.List Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Restrictions starts as an empty copy-on-write list and is replaced on first load. Callers
     * iterating the returned list see a snapshot, even while it is changed.
     */
    protected volatile boolean RestrictionsInitialized = false;
    /**
     * Returns the live cached list, not a copy. Adding to it directly, as the restriction DAO's
     * setCodeList does, changes only this cache and not the repository.
     */
    public java.util.Collection getRestrictions() {
        if (!RestrictionsInitialized) {
            synchronized (getConnection()) {
                if (!RestrictionsInitialized) {
                    initializeRestrictions();
                }
            }
        }

        return Restrictions;
    }
    /**
     * A null restriction is ignored without error.
     */
    public void addToRestrictions(com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restriction) {
        if (restriction == null)
            return;

        CodeListRestriction mmrArg = (CodeListRestriction) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)
                                    restriction).getDataInstance();

        // The cache is loaded before the repository add. If it were loaded afterwards, it would
        // already contain the new element from the repository, and the add below would list it
        // twice.
        java.util.Collection coll = getRestrictions();

        //Update mm instance
        getMMRInstance().getRestrictions().add(mmrArg);

        //Update the model instance (performing the changes in the internal list)
        coll.add(restriction);

         //Update the opposite end in the dao
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction) (Object) restriction;
            CodeListRestrictionCustomDAO dao = (CodeListRestrictionCustomDAO) elem.getDAO();
            // The restriction's back reference is set through internalSetCodeList, which changes
            // only its cache. That setter does not call back into this list, so the restriction is
            // added here only once.
            dao.internalSetCodeList(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeList(this.model, this));
        }
    }
    /**
     * Returns null for a null argument, for an element the repository does not hold, and on
     * success. A Status carrying an error message is returned only when the repository removal
     * throws WrongSizeException.
     */
    public com.sap.caf.foundation.common.status.Status removeFromRestrictions(com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restriction) {
        if (restriction == null) 
            return null;

        CodeListRestriction mmrArg = (CodeListRestriction) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)
                                     restriction).getDataInstance();

        java.util.Collection mmrSet = getMMRInstance().getRestrictions();
        // When the repository set is missing or lacks the element, the removal touches only the
        // cache. The restriction's back reference is cleared only if the cache actually held it,
        // and null is returned either way.
        if (mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext()) {
            // a deleted element has already left the repository collection
            if (getRestrictions().remove(restriction)) {
                com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction) (Object) restriction;
                CodeListRestrictionCustomDAO dao = (CodeListRestrictionCustomDAO) elem.getDAO();
                dao.internalSetCodeList(null);
            }
            return null;
        }

        try {
            // The repository removal runs first. If it throws WrongSizeException, the cache
            // removal and the back-reference reset are skipped, so both sides still hold the
            // element.
            java.util.Collection coll = getRestrictions();

            //Update mm instance
            mmrSet.remove(mmrArg);

            //Update the model instance (performing the changes in the internal list)
            coll.remove(restriction);

             //Update the opposite end in the dao
            {
                com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction) (Object) restriction;
                CodeListRestrictionCustomDAO dao = (CodeListRestrictionCustomDAO) elem.getDAO();
                dao.internalSetCodeList(null);
            }

        } catch (javax.jmi.reflect.WrongSizeException wse) {
            //Create appropiate return status
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );
            return status;
        }

        return null;
    }
    /**
     * With no repository collection it returns null and leaves the cache untouched.
     */
    public com.sap.caf.foundation.common.status.Status clearRestrictions() {
        java.util.Collection set = getMMRInstance().getRestrictions();
        if (set == null) {
            return null;
        } 

        try {
            java.util.Collection coll = getRestrictions();

            // Copies the cached restrictions before the two clears, so their back references can
            // still be reset afterwards. For example, with three restrictions, both lists end up
            // empty and internalSetCodeList(null) runs three times.
            ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction> tempList = new 
                    java.util.ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction>(coll);

            // The repository is cleared first. If that throws WrongSizeException, the cache and
            // the back references stay as they were, and a Status with the error is returned.
            set.clear();
            coll.clear();

            java.util.Iterator iter = tempList.iterator();
            while (iter.hasNext()) {
                com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction)
                ((com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListRestriction) iter.next());

                CodeListRestrictionCustomDAO dao = (CodeListRestrictionCustomDAO) elem.getDAO();
                dao.internalSetCodeList(null);
            }
        } catch (javax.jmi.reflect.WrongSizeException wse) {
            //Create appropiate return status
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;
        }

        return null;    
    }

    /**
     * Reference
     */
    protected com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme SchemeOfIdentifier;
    /**
     * Lets a null scheme count as loaded, in the same way as DefiningAgencyInitialized.
     */
    protected volatile boolean SchemeOfIdentifierInitialized = false;
    public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme getSchemeOfIdentifier() {
        if (!SchemeOfIdentifierInitialized) {
            synchronized (getConnection()) {
                if (!SchemeOfIdentifierInitialized) {
                    initializeSchemeOfIdentifier();
                }
            }
        }

        return SchemeOfIdentifier;
    }
    /**
     * Mirrors setDefiningAgency. The previous scheme's identified code lists drop this code list.
     */
    public void setSchemeOfIdentifier(com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme schemeOfIdentifier) {
        IdentificationScheme mmrArg = null; 
        if (schemeOfIdentifier != null)
            mmrArg = (IdentificationScheme) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) schemeOfIdentifier).getDataInstance();

         //Update the opposite end in the dao
        if (this.SchemeOfIdentifierInitialized && this.SchemeOfIdentifier != null)
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme oldElem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) (Object) this.SchemeOfIdentifier;
            // Runs only when the old scheme was loaded or set earlier. It drops every
            // identified-code-list entry that wraps this DAO from that scheme's cache.
            removeCodeListsOf(((IdentificationSchemeCustomDAO) oldElem.getDAO()).getIdentifiedCodeLists());
        }
        if (schemeOfIdentifier != null)
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme) (Object) schemeOfIdentifier;
            IdentificationSchemeCustomDAO dao = (IdentificationSchemeCustomDAO) elem.getDAO();
            // A new wrapper is added on every call; earlier entries for this DAO are removed above.
            dao.getIdentifiedCodeLists().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeList(this.model, this));
        }

        //Update mm instance
        getMMRInstance().setSchemeOfIdentifier(mmrArg);

        //Store the reference
        this.SchemeOfIdentifier = schemeOfIdentifier;
        // Marks the reference loaded, so the next getSchemeOfIdentifier returns it without a
        // repository read.
        this.SchemeOfIdentifierInitialized = true;
    }
    /**
     * Sets the cache only, with no repository write and no change to the scheme's list.
     */
    public void internalSetSchemeOfIdentifier(com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme schemeOfIdentifier) {
        this.SchemeOfIdentifier = schemeOfIdentifier;
        this.SchemeOfIdentifierInitialized = true;
    }

    /**
     * Collection
     */
    protected java.util.List Values = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Values uses the same lazy, copy-on-write scheme as Restrictions and is replaced on first
     * load.
     */
    protected volatile boolean ValuesInitialized = false;
    public java.util.Collection getValues() {
        if (!ValuesInitialized) {
            synchronized (getConnection()) {
                if (!ValuesInitialized) {
                    initializeValues();
                }
            }
        }

        return Values;
    }
    public void addToValues(com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue value) {
        if (value == null)
            return;

        CodeListValue mmrArg = (CodeListValue) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)
                                    value).getDataInstance();

        // Loads the cache before the repository add, for the same reason as in addToRestrictions:
        // it keeps the new value from being listed twice.
        java.util.Collection coll = getValues();

        //Update mm instance
        getMMRInstance().getValues().add(mmrArg);

        //Update the model instance (performing the changes in the internal list)
        coll.add(value);

         //Update the opposite end in the dao
        {
            com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue) (Object) value;
            CodeListValueCustomDAO dao = (CodeListValueCustomDAO) elem.getDAO();
            // Points the value's back reference at a new wrapper of this DAO through
            // internalSetCodeList. No repository write happens there.
            dao.internalSetCodeList(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeList(this.model, this));
        }
    }
    /**
     * Follows the same steps and return rules as removeFromRestrictions, applied to the values
     * collection.
     */
    public com.sap.caf.foundation.common.status.Status removeFromValues(com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue value) {
        if (value == null) 
            return null;

        CodeListValue mmrArg = (CodeListValue) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable)
                                     value).getDataInstance();

        java.util.Collection mmrSet = getMMRInstance().getValues();
        if (mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext()) {
            // a deleted element has already left the repository collection
            if (getValues().remove(value)) {
                com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue) (Object) value;
                CodeListValueCustomDAO dao = (CodeListValueCustomDAO) elem.getDAO();
                dao.internalSetCodeList(null);
            }
            return null;
        }

        try {
            // Repository removal runs first here too, so a WrongSizeException leaves the cache and
            // the value's back reference unchanged.
            java.util.Collection coll = getValues();

            //Update mm instance
            mmrSet.remove(mmrArg);

            //Update the model instance (performing the changes in the internal list)
            coll.remove(value);

             //Update the opposite end in the dao
            {
                com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue) (Object) value;
                CodeListValueCustomDAO dao = (CodeListValueCustomDAO) elem.getDAO();
                dao.internalSetCodeList(null);
            }

        } catch (javax.jmi.reflect.WrongSizeException wse) {
            //Create appropiate return status
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );
            return status;
        }

        return null;
    }
    public com.sap.caf.foundation.common.status.Status clearValues() {
        java.util.Collection set = getMMRInstance().getValues();
        if (set == null) {
            return null;
        } 

        try {
            java.util.Collection coll = getValues();

            // Copies the cached values before clearing, so each former value's back reference can
            // be reset to null afterwards.
            ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue> tempList = new 
                    java.util.ArrayList<com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue>(coll);

            // Clears the repository first. A WrongSizeException skips the cache clear and returns
            // an error Status.
            set.clear();
            coll.clear();

            java.util.Iterator iter = tempList.iterator();
            while (iter.hasNext()) {
                com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue)
                ((com.sap.caf.foundation.mm.basicdatatypes.impl.CodeListValue) iter.next());

                CodeListValueCustomDAO dao = (CodeListValueCustomDAO) elem.getDAO();
                dao.internalSetCodeList(null);
            }
        } catch (javax.jmi.reflect.WrongSizeException wse) {
            //Create appropiate return status
            com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;
        }

        return null;    
    }

    /**
     * Ordered Collection
     */
    public void swapValues(int positionA, int positionB) {
        // Always throws UnsupportedOperationException, so value order cannot be changed through
        // this DAO.
        throw new java.lang.UnsupportedOperationException();
    }
    /**
     * Ordered Collection
     */
    public void moveValues(int oldPosition, int newPosition) {
        // Always throws UnsupportedOperationException, like swapValues.
        throw new java.lang.UnsupportedOperationException();
    }
    /**
     * Reference. Computes the DAO for this reference and sets it in this instance
     */
    private void initializeDefiningAgency() {
        //Get the DAO related to the MMR element
        this.DefiningAgency =  com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createAgency(this.model, 
                daoFactory.createAgencyDAO(this.model, getMMRInstance().getDefiningAgency()));
        // Runs only under the connection lock from getDefiningAgency. The repository value is
        // wrapped without a null check, and the flag is set after the field, so a reader seeing
        // the volatile flag set also sees the field.
        this.DefiningAgencyInitialized = true;
    }
    /**
     * Builds a new list with one model object per repository restriction, in repository iteration
     * order. The flag is set only after the list is filled, so getRestrictions never hands out a
     * half-built list once the flag is seen.
     */
    private void initializeRestrictions() {
        //Initialize the list
        this.Restrictions = new java.util.concurrent.CopyOnWriteArrayList();

        java.util.Collection lRestrictions = (java.util.Collection) getMMRInstance().getRestrictions();

        java.util.Iterator iter = lRestrictions.iterator();
        while (iter.hasNext()) {
            Object mmrObj = iter.next();

            //Get the DAO related to the MMR element
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction restriction = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
                    createCodeListRestriction(this.model, daoFactory.createCodeListRestrictionDAO(this.model, mmrObj));

            //Add the restriction to the collection
            this.Restrictions.add(restriction);
        }

        this.RestrictionsInitialized = true;
    }
    /**
     * Reference. Computes the DAO for this reference and sets it in this instance
     */
    private void initializeSchemeOfIdentifier() {
        //Get the DAO related to the MMR element
        this.SchemeOfIdentifier =  com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createIdentificationScheme(this.model, 
                daoFactory.createIdentificationSchemeDAO(this.model, getMMRInstance().getSchemeOfIdentifier()));
        this.SchemeOfIdentifierInitialized = true;
    }
    /**
     * Loads the values the same way initializeRestrictions loads restrictions: it builds a new
     * list, wraps each repository element, and sets the flag last.
     */
    private void initializeValues() {
        //Initialize the list
        this.Values = new java.util.concurrent.CopyOnWriteArrayList();

        java.util.Collection lValues = (java.util.Collection) getMMRInstance().getValues();

        java.util.Iterator iter = lValues.iterator();
        while (iter.hasNext()) {
            Object mmrObj = iter.next();

            //Get the DAO related to the MMR element
            com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue value = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.
                    createCodeListValue(this.model, daoFactory.createCodeListValueDAO(this.model, mmrObj));

            //Add the value to the collection
            this.Values.add(value);
        }

        this.ValuesInitialized = true;
    }
    /**
     * Returns a new value DAO from the factory. It is not added to Values; addToValues links it on
     * both sides.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO createCodeListValueDAO() {
        return (com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO) daoFactory.createCodeListValueDAO(this.model);
    }
    /**
     * Wraps a new value DAO in a model object. Like createCodeListValueDAO, it does not attach the
     * result to this code list.
     */
    public com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue createCodeListValue() {
        return (com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue) 
        com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeListValue(this.model, daoFactory.createCodeListValueDAO(this.model));
    }
}
