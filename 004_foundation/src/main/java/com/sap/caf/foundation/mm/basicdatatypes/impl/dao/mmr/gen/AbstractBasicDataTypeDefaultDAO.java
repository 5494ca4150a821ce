/*
 * Maps a repository BasicDataType object to model-level wrappers for its five links: attributes,
 * qualified types and restrictions as lists, plus a single basic data type term and a single
 * contextual element. Each link is cached lazily: the getter fills the cache from the repository
 * object on first use, with a double-checked lock on the connection object and a volatile flag.
 * Mutators change the repository object before the cache, and point the other element's DAO back
 * at a new wrapper built around this DAO. Remove and clear report a repository size-rule failure
 * as a Status and otherwise return null. The create methods at the end hand out new, unlinked DAOs
 * and wrappers from the inherited DAO factory.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataType;
import com.sap.basicdatatypes.QualifiedBasicDataType;
import com.sap.basicdatatypes.Restriction;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.QualifiedBasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.RestrictionCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.TypeFoundationCustomDAO;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextAttributeCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.BasicDataTypeTermCustomDAO;
import com.sap.context.ContextAttribute;
import com.sap.context.ContextualElement;
import com.sap.dictionary.BasicDataTypeTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractBasicDataTypeDefaultDAO extends TypeFoundationCustomDAO
implements IBasicDataTypeDAO
{
    /**
     * Every accessor reaches the repository object through this cast of the inherited field, so it
     * throws ClassCastException if that field holds anything other than a BasicDataType.
     */
    private BasicDataType getMMRInstance()
    {
        return (BasicDataType) mmrInstance;
    }
    @Override
    protected void readAttributes() {   super.readAttributes();
    BasicDataType mmrInstance = null;
    mmrInstance = (BasicDataType) getMMRInstance();

    return;
    }

    /**
     * Sets nothing itself, so model and daoFactory keep whatever the superclass no-arg constructor
     * gives them.
     */
    protected AbstractBasicDataTypeDefaultDAO()
    {
    }
    
    /**
     * Takes the DAO factory from the model's persistency provider. The cast requires a
     * DAOMMRModelFactory there. No repository object is bound in this body.
     */
    public AbstractBasicDataTypeDefaultDAO( IModel model )
    {
        this.model = model;
        daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    }
    
    /**
     * Hands the model and repository object to the superclass. daoFactory is not assigned in this
     * body, yet the lazy initializers and create methods need it.
     */
    public AbstractBasicDataTypeDefaultDAO( IModel model, BasicDataType mmrInstance )
    {
        super( model, mmrInstance );
    }
    
    
    /**
     * A copy-on-write list lets callers iterate the collection that getAttributes returns while
     * add or remove runs, without ConcurrentModificationException. The getter returns this live
     * list, not a copy, so callers see later changes.
     */
    protected java.util.List Attributes = new java.util.concurrent.CopyOnWriteArrayList(); 
    /**
     * Becomes true only after initializeAttributes has filled the list, or never if that fails.
     * Until then, getAttributes rebuilds the cache from the repository.
     */
    protected volatile boolean AttributesInitialized = false;  

    public java.util.Collection getAttributes(){
        if (!AttributesInitialized){
            // Double-checked lazy initialization locked on the connection object, so threads
            // sharing a connection build the cache only once. The flag is volatile, so a check
            // that sees it set also sees a finished cache.
            synchronized (getConnection()){
                if (!AttributesInitialized){
                    initializeAttributes();
                }
            }
        }
        // Because the lock is the connection object, DAOs that share a connection also share this
        // lock while any of their caches is built.
        return Attributes; 
    }

    public void addToAttributes(com.sap.caf.foundation.mm.context.IContextAttribute contextAttribute) {

        if ( contextAttribute == null ) {
            return;    
        }

        // attribute + 
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        // The argument must implement IDAOAttachable and carry a ContextAttribute data instance;
        // otherwise the cast throws before anything changes.
        ContextAttribute mmrArg = (ContextAttribute) ((IDAOAttachable) contextAttribute).getDataInstance();
        // The cache must be built before the repository add. If it were built after, it would
        // already contain a wrapper for mmrArg, and the coll.add below would put a second entry
        // into it.
        Collection coll = getAttributes();

		
        // end attribute +

        // attribute + 
        mmrInstance.getAttribute().add(mmrArg);

        // end attribute + 
        
        coll.add( contextAttribute );


		
        // attribute + 
        com.sap.caf.foundation.mm.context.impl.ContextAttribute elem = (com.sap.caf.foundation.mm.context.impl.ContextAttribute) contextAttribute;
        // The argument must also be the implementation class for this cast, or the repository and
        // cache have already changed when the exception is thrown.
        ContextAttributeCustomDAO dao = (ContextAttributeCustomDAO) elem.getDAO();
        // Sets the back-reference: the attribute's DAO receives a new BasicDataType wrapper around
        // this DAO, so the attribute can reach its data type.
        dao.internalSetBasicDataType( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataType( this.model, this ) );

        // end attribute +

    }

    /**
     * Returns null for a null argument, for success and for an element that is not linked. Only a
     * WrongSizeException from the repository yields a non-null Status.
     */
    public com.sap.caf.foundation.common.status.Status removeFromAttributes(com.sap.caf.foundation.mm.context.IContextAttribute contextAttribute) {

        if ( contextAttribute == null ) {
            return null;
        }
        // attribute - 
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        ContextAttribute mmrArg = (ContextAttribute) ((IDAOAttachable) contextAttribute).getDataInstance();
        // Cases, traced: the repository holds A, so the first branch removes A from both sides.
        // The repository lost A earlier but the cache still holds A's wrapper, so only the second
        // branch removes it. Neither side holds A, so nothing changes and null is returned.
        Collection mmrSet = mmrInstance.getAttribute();

        // end attribute -
        
        if ( mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
        
            // The repository removal runs before the cache removal. A WrongSizeException therefore
            // leaves the cache and the back-reference as they were.
            try {

                // attribute - 
                Collection coll = getAttributes();

                //end attribute - 

                // attribute - 
                mmrSet.remove(mmrArg);
                // end attribute - 
                
                coll.remove(contextAttribute);



		
                // attribute - 
                com.sap.caf.foundation.mm.context.impl.ContextAttribute elem = (com.sap.caf.foundation.mm.context.impl.ContextAttribute) contextAttribute;
                ContextAttributeCustomDAO dao = (ContextAttributeCustomDAO) elem.getDAO();
                // Clears the removed attribute's link to its data type, so the attribute no longer
                // reports this one as its owner.
                dao.internalSetBasicDataType( null );
        
                // end attribute - 
            }
            catch ( WrongSizeException wse ) {
                // A non-null return is how callers tell this failure apart from success. The
                // message key names the rule that the collection needs at least one element.
                Status status = new Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );	//		# ("Could not delete this element. The collection requires at least one element.")
                return status;
            }
        } else if (getAttributes().remove(contextAttribute)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.context.impl.ContextAttribute elem = (com.sap.caf.foundation.mm.context.impl.ContextAttribute) contextAttribute;
            ContextAttributeCustomDAO dao = (ContextAttributeCustomDAO) elem.getDAO();
            // The link is cleared only when the cache really held the element, so passing an
            // attribute owned by another data type leaves its link alone.
            dao.internalSetBasicDataType( null );
        }
        return null;

    }

    /**
     * Returns null when the repository collection is null; the cache then stays as it is.
     * Otherwise it clears both sides and then unlinks every former member.
     */
    public com.sap.caf.foundation.common.status.Status clearAttributes()    {

        // attribute clear
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        // A WrongSizeException from set.clear below ends the method before the cache is touched,
        // so the cache stays consistent with the repository.
        Collection set = mmrInstance.getAttribute();

        // end attribute clear

        if(	set != null ) {

			try {
                // attribute clear

                Collection coll = getAttributes();
                // The snapshot is needed because coll.clear empties the same list that the loop
                // below must walk to reset the back-references.
                ArrayList tempList = new ArrayList( coll );

                // end attribute clear

                // attribute clear

                set.clear();
                // Runs only after set.clear succeeded, so the cache is never emptied while the
                // repository still holds the elements.
                coll.clear();

                for (Iterator iter = tempList.iterator(); iter.hasNext();) {
                    com.sap.caf.foundation.mm.context.impl.ContextAttribute elem = (com.sap.caf.foundation.mm.context.impl.ContextAttribute) iter.next();
                    ContextAttributeCustomDAO dao = (ContextAttributeCustomDAO) elem.getDAO();
                    // Each former member loses its link to this data type. The cast requires every
                    // cached element to be the implementation ContextAttribute.
                    dao.internalSetBasicDataType( null );
                }

                // end attribute clear
            }
            catch ( WrongSizeException wse ) {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );	//		# ("Could not delete this element. The collection requires at least one element.")
                return status;
            }
        }
        // Null means success here, including the case where the repository collection was null and
        // nothing was done.
        return null;
    
	}


    /**
     * A cached wrapper of the term. Once the flag is set, it is returned as is, even if the
     * repository link is changed later by other means.
     */
    protected com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm BasicDataTypeTerm; 
    /**
     * Set by initializeBasicDataTypeTerm, by setBasicDataTypeTerm and by
     * internalSetBasicDataTypeTerm, so any of them stops the lazy read from the repository.
     */
    protected volatile boolean BasicDataTypeTermInitialized = false;  

    public com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm getBasicDataTypeTerm(){
        
        if (!BasicDataTypeTermInitialized){
            synchronized (getConnection()){
                if (!BasicDataTypeTermInitialized){
                    initializeBasicDataTypeTerm();
                }
            }
        }
        return BasicDataTypeTerm;
        
    }
    
    /**
     * A non-null term is linked in the repository and given a back-reference to this data type. A
     * null term only clears the repository link. Either way, the given value becomes the cached
     * one.
     */
    public void setBasicDataTypeTerm(com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm basicDataTypeTerm){

        if ( basicDataTypeTerm != null ) {

            // attribute + 
            BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
            BasicDataTypeTerm mmrArg = (BasicDataTypeTerm) ((IDAOAttachable) basicDataTypeTerm).getDataInstance();
            
            // end attribute +

            // attribute + 
            mmrInstance.setBasicDataTypeTerm(mmrArg);
            // end attribute + 
            
        
		
        // attribute + 
        com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm elem = (com.sap.caf.foundation.mm.dictionary.impl.BasicDataTypeTerm) basicDataTypeTerm;
        BasicDataTypeTermCustomDAO dao = (BasicDataTypeTermCustomDAO) elem.getDAO();
        // The term's DAO receives a new wrapper built around this DAO, so each set creates another
        // wrapper object rather than reusing one.
        dao.internalSetBasicDataType( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataType( this.model, this ) );

        // end attribute +

        } // basicDataTypeTerm != null 
        else {
            // Only the repository link is cleared in this branch; no DAO of the earlier term is
            // called.
            BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
            // attribute + 
            mmrInstance.setBasicDataTypeTerm(null);
            // end attribute + 
            
        }

        // Setting the flag here stops a later first call to getBasicDataTypeTerm from replacing
        // this value with a wrapper freshly read from the repository.
        this.BasicDataTypeTerm = basicDataTypeTerm;
        this.BasicDataTypeTermInitialized = true;

    }
    
    // attribute + 
    public void internalSetBasicDataTypeTerm( com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm _basicDataTypeTerm ) {
        
        // Updates only the cache and flag, leaving the repository link untouched. A caller that
        // needs the repository changed must do that itself.
        this.BasicDataTypeTerm = _basicDataTypeTerm;
        this.BasicDataTypeTermInitialized = true;

    }
    // end attribute +
    

    protected com.sap.caf.foundation.mm.context.IContextualElement ContextualElement; 
    /**
     * Follows the same rules as the term flag: set by lazy initialization, by the setter and by
     * the internal setter.
     */
    protected volatile boolean ContextualElementInitialized = false;  

    public com.sap.caf.foundation.mm.context.IContextualElement getContextualElement(){
        
        if (!ContextualElementInitialized){
            synchronized (getConnection()){
                if (!ContextualElementInitialized){
                    initializeContextualElement();
                }
            }
        }
        return ContextualElement;
        
    }
    
    /**
     * Works like setBasicDataTypeTerm: the repository link first, then for a non-null element a
     * back-reference, then the cache. A null element only clears the repository link.
     */
    public void setContextualElement(com.sap.caf.foundation.mm.context.IContextualElement contextualElement){

        if ( contextualElement != null ) {

            // attribute + 
            BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
            ContextualElement mmrArg = (ContextualElement) ((IDAOAttachable) contextualElement).getDataInstance();
            
            // end attribute +

            // attribute + 
            mmrInstance.setContextualElement(mmrArg);
            // end attribute + 
            
        
		
        // attribute + 
        com.sap.caf.foundation.mm.context.impl.ContextualElement elem = (com.sap.caf.foundation.mm.context.impl.ContextualElement) contextualElement;
        ContextualElementCustomDAO dao = (ContextualElementCustomDAO) elem.getDAO();
        // The contextual element records this data type as its container, again through a new
        // wrapper around this DAO.
        dao.internalSetContainer( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataType( this.model, this ) );

        // end attribute +

        } // contextualElement != null 
        else {
            // No DAO of the earlier contextual element is called in this branch.
            BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
            // attribute + 
            mmrInstance.setContextualElement(null);
            // end attribute + 
            
        }

        // Caching here, with the flag set, keeps the lazy initializer from overwriting this value
        // later.
        this.ContextualElement = contextualElement;
        this.ContextualElementInitialized = true;

    }
    
    // attribute + 
    public void internalSetContextualElement( com.sap.caf.foundation.mm.context.IContextualElement _contextualElement ) {
        
        // Touches neither the repository nor the other element's DAO; only the cache and flag
        // change.
        this.ContextualElement = _contextualElement;
        this.ContextualElementInitialized = true;

    }
    // end attribute +
    

    
    protected java.util.List QualifiedTypes = new java.util.concurrent.CopyOnWriteArrayList(); 
    /**
     * Shares the lifecycle of the attribute flag: it is set only after initializeQualifiedTypes
     * has filled the list.
     */
    protected volatile boolean QualifiedTypesInitialized = false;  

    /**
     * Uses the same double-checked lazy fill on the connection object as getAttributes, and
     * returns the live list.
     */
    public java.util.Collection getQualifiedTypes(){
        if (!QualifiedTypesInitialized){
            synchronized (getConnection()){
                if (!QualifiedTypesInitialized){
                    initializeQualifiedTypes();
                }
            }
        }
        return QualifiedTypes; 
    }

    /**
     * A null argument is ignored. Otherwise the order is repository add, then cache add, then
     * back-reference, as in addToAttributes.
     */
    public void addToQualifiedTypes(com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType qualifiedType) {

        if ( qualifiedType == null ) {
            return;    
        }

        // attribute + 
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        QualifiedBasicDataType mmrArg = (QualifiedBasicDataType) ((IDAOAttachable) qualifiedType).getDataInstance();
        // It is fetched before the repository add, for the same reason as in addToAttributes: a
        // cache built afterwards would already contain the new element and get it twice.
        Collection coll = getQualifiedTypes();

		
        // end attribute +

        // attribute + 
        mmrInstance.getQualifiedType().add(mmrArg);

        // end attribute + 
        
        coll.add( qualifiedType );


		
        // attribute + 
        com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType) qualifiedType;
        QualifiedBasicDataTypeCustomDAO dao = (QualifiedBasicDataTypeCustomDAO) elem.getDAO();
        // The qualified type's DAO records this data type as its base type, through a new wrapper
        // around this DAO.
        dao.internalSetBaseType( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataType( this.model, this ) );

        // end attribute +

    }

    /**
     * Follows the same three cases and return rules as removeFromAttributes, using the
     * qualified-type collections and the base-type back-reference.
     */
    public com.sap.caf.foundation.common.status.Status removeFromQualifiedTypes(com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType qualifiedType) {

        if ( qualifiedType == null ) {
            return null;
        }
        // attribute - 
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        QualifiedBasicDataType mmrArg = (QualifiedBasicDataType) ((IDAOAttachable) qualifiedType).getDataInstance();
        Collection mmrSet = mmrInstance.getQualifiedType();

        // end attribute -
        
        if ( mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
        
            // Repository removal comes first, so a WrongSizeException leaves the cache and the
            // base-type link unchanged.
            try {

                // attribute - 
                Collection coll = getQualifiedTypes();

                //end attribute - 

                // attribute - 
                mmrSet.remove(mmrArg);
                // end attribute - 
                
                coll.remove(qualifiedType);



		
                // attribute - 
                com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType) qualifiedType;
                QualifiedBasicDataTypeCustomDAO dao = (QualifiedBasicDataTypeCustomDAO) elem.getDAO();
                // Clears the base-type link of the removed qualified type.
                dao.internalSetBaseType( null );
        
                // end attribute - 
            }
            catch ( WrongSizeException wse ) {
                Status status = new Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );	//		# ("Could not delete this element. The collection requires at least one element.")
                return status;
            }
        } else if (getQualifiedTypes().remove(qualifiedType)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType) qualifiedType;
            QualifiedBasicDataTypeCustomDAO dao = (QualifiedBasicDataTypeCustomDAO) elem.getDAO();
            // Only runs when the cache still held the element after the repository no longer did.
            dao.internalSetBaseType( null );
        }
        return null;

    }

    /**
     * Does nothing if the repository collection is null. On WrongSizeException, it returns a
     * Status with the cache untouched.
     */
    public com.sap.caf.foundation.common.status.Status clearQualifiedTypes()    {

        // attribute clear
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        Collection set = mmrInstance.getQualifiedType();

        // end attribute clear

        if(	set != null ) {

			try {
                // attribute clear

                Collection coll = getQualifiedTypes();
                // The snapshot keeps the elements available for unlinking after coll.clear empties
                // the shared list.
                ArrayList tempList = new ArrayList( coll );

                // end attribute clear

                // attribute clear

                set.clear();
                coll.clear();

                for (Iterator iter = tempList.iterator(); iter.hasNext();) {
                    com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType) iter.next();
                    QualifiedBasicDataTypeCustomDAO dao = (QualifiedBasicDataTypeCustomDAO) elem.getDAO();
                    // Each former qualified type loses its base type.
                    dao.internalSetBaseType( null );
                }

                // end attribute clear
            }
            catch ( WrongSizeException wse ) {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );	//		# ("Could not delete this element. The collection requires at least one element.")
                return status;
            }
        }
        return null;
    
	}

    
    /**
     * A copy-on-write cache of restriction wrappers, returned live by getRestrictions.
     */
    protected java.util.List Restrictions = new java.util.concurrent.CopyOnWriteArrayList(); 
    protected volatile boolean RestrictionsInitialized = false;  

    public java.util.Collection getRestrictions(){
        if (!RestrictionsInitialized){
            synchronized (getConnection()){
                if (!RestrictionsInitialized){
                    initializeRestrictions();
                }
            }
        }
        return Restrictions; 
    }

    /**
     * Same flow as the other add methods: the repository first, then the cache, then the
     * restriction's data-type back-reference.
     */
    public void addToRestrictions(com.sap.caf.foundation.mm.basicdatatypes.IRestriction restriction) {

        if ( restriction == null ) {
            return;    
        }

        // attribute + 
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        Restriction mmrArg = (Restriction) ((IDAOAttachable) restriction).getDataInstance();
        // The cache is built before the repository add, so the new restriction is added to it
        // exactly once.
        Collection coll = getRestrictions();

		
        // end attribute +

        // attribute + 
        mmrInstance.getRestrictions().add(mmrArg);

        // end attribute + 
        
        coll.add( restriction );


		
        // attribute + 
        com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction) restriction;
        RestrictionCustomDAO dao = (RestrictionCustomDAO) elem.getDAO();
        // The restriction's DAO receives a new wrapper around this DAO as its data type.
        dao.internalSetDataType( com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataType( this.model, this ) );

        // end attribute +

    }

    /**
     * Same contract as the other remove methods: null unless the repository throws
     * WrongSizeException.
     */
    public com.sap.caf.foundation.common.status.Status removeFromRestrictions(com.sap.caf.foundation.mm.basicdatatypes.IRestriction restriction) {

        if ( restriction == null ) {
            return null;
        }
        // attribute - 
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        Restriction mmrArg = (Restriction) ((IDAOAttachable) restriction).getDataInstance();
        Collection mmrSet = mmrInstance.getRestrictions();

        // end attribute -
        
        if ( mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
        
            // Repository removal precedes cache removal, so a size-rule failure changes nothing on
            // the cache side.
            try {

                // attribute - 
                Collection coll = getRestrictions();

                //end attribute - 

                // attribute - 
                mmrSet.remove(mmrArg);
                // end attribute - 
                
                coll.remove(restriction);



		
                // attribute - 
                com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction) restriction;
                RestrictionCustomDAO dao = (RestrictionCustomDAO) elem.getDAO();
                // Unlinks the removed restriction from this data type.
                dao.internalSetDataType( null );
        
                // end attribute - 
            }
            catch ( WrongSizeException wse ) {
                Status status = new Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );	//		# ("Could not delete this element. The collection requires at least one element.")
                return status;
            }
        } else if (getRestrictions().remove(restriction)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction) restriction;
            RestrictionCustomDAO dao = (RestrictionCustomDAO) elem.getDAO();
            // The cache-only case, where the repository had already dropped the restriction, still
            // clears the restriction's data-type link.
            dao.internalSetDataType( null );
        }
        return null;

    }

    /**
     * Clears the repository collection, then the cache, then every former restriction's data-type
     * link. A null repository collection means no change.
     */
    public com.sap.caf.foundation.common.status.Status clearRestrictions()    {

        // attribute clear
        BasicDataType mmrInstance = (BasicDataType) getMMRInstance();
        Collection set = mmrInstance.getRestrictions();

        // end attribute clear

        if(	set != null ) {

			try {
                // attribute clear

                Collection coll = getRestrictions();
                // The copy must be taken before coll.clear; it is the only remaining handle on the
                // former members.
                ArrayList tempList = new ArrayList( coll );

                // end attribute clear

                // attribute clear

                set.clear();
                coll.clear();

                for (Iterator iter = tempList.iterator(); iter.hasNext();) {
                    com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction) iter.next();
                    RestrictionCustomDAO dao = (RestrictionCustomDAO) elem.getDAO();
                    dao.internalSetDataType( null );
                }

                // end attribute clear
            }
            catch ( WrongSizeException wse ) {
                Status status = new Status();
                status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element") );	//		# ("Could not delete this element. The collection requires at least one element.")
                return status;
            }
        }
        return null;
    
	}



    // cache-initialization of lazy-cache-referenced-objects
    
    private void initializeAttributes(){
        // A new list replaces the field before it is filled. This runs only inside the lock while
        // the flag is false, and the list is complete before the flag is set.
        Attributes = new java.util.concurrent.CopyOnWriteArrayList();
        // The cache follows the repository collection's iteration order. With three repository
        // attributes, three wrappers are added in that order.
        Collection lAttributes = this.getMMRInstance().getAttribute();
        for (Iterator iter = lAttributes.iterator(); iter.hasNext();) {
            Object mmrObj = (Object) iter.next();
            // Each repository object gets a new DAO and a new wrapper, so these wrappers are
            // separate objects from any that callers created for the same repository element.
            com.sap.caf.foundation.mm.context.IContextAttribute attribute = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createContextAttribute( model, daoFactory.createContextAttributeDAO( model, mmrObj ) );

            Attributes.add(attribute);
                    
            } 
            // The volatile write comes last, so any thread that sees the flag also sees the filled
            // list.
            AttributesInitialized = true;
        }

    private void initializeBasicDataTypeTerm(){
            
	        
		            // Wraps whatever the repository link currently holds in a new DAO and a new
		            // wrapper.
		            com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm basicDataTypeTerm = 
				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataTypeTerm( model, daoFactory.createBasicDataTypeTermDAO( model, ((BasicDataType) this.getMMRInstance()).getBasicDataTypeTerm() ) );

			
            BasicDataTypeTerm = basicDataTypeTerm;      

            // Set after the field, so readers that see the flag see the wrapper.
            BasicDataTypeTermInitialized = true;
        
            }

    /**
     * Builds the contextual-element cache from the repository link, in the same way as
     * initializeBasicDataTypeTerm.
     */
    private void initializeContextualElement(){
            
	        
		            com.sap.caf.foundation.mm.context.IContextualElement contextualElement = 
				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createContextualElement( model, daoFactory.createContextualElementDAO( model, ((BasicDataType) this.getMMRInstance()).getContextualElement() ) );

			
            // The field is assigned before the flag, so readers that check the flag get this
            // wrapper.
            ContextualElement = contextualElement;      

            ContextualElementInitialized = true;
        
            }

    private void initializeQualifiedTypes(){
        // The repository's qualified-type collection supplies the order and the count of cached
        // wrappers.
        QualifiedTypes = new java.util.concurrent.CopyOnWriteArrayList();
        Collection lQualifiedTypes = this.getMMRInstance().getQualifiedType();
        for (Iterator iter = lQualifiedTypes.iterator(); iter.hasNext();) {
            Object mmrObj = (Object) iter.next();
            com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType qualifiedType = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createQualifiedBasicDataType( model, daoFactory.createQualifiedBasicDataTypeDAO( model, mmrObj ) );

            QualifiedTypes.add(qualifiedType);
                    
            } 
            // Written after the loop, so a failure partway through leaves the flag false and a
            // later call rebuilds the list.
            QualifiedTypesInitialized = true;
        }

    private void initializeRestrictions(){
        // Replaces any earlier list and fills it from the repository restrictions, one wrapper per
        // repository object.
        Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
        Collection lRestrictions = this.getMMRInstance().getRestrictions();
        for (Iterator iter = lRestrictions.iterator(); iter.hasNext();) {
            Object mmrObj = (Object) iter.next();
            com.sap.caf.foundation.mm.basicdatatypes.IRestriction restriction = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createRestriction( model, daoFactory.createRestrictionDAO( model, mmrObj ) );

            Restrictions.add(restriction);
                    
            } 
            // Written last, so a thread that sees it set also sees the completed list.
            RestrictionsInitialized = true;
        }


    // **********************************************************************
    //					   
    //	Description:	createFactoryMethods
    //

    
    public com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO createCodeListRestrictionDAO() { 
        // Returns a new DAO bound only to the model. Nothing links it to this data type until a
        // wrapper of it is passed to addToRestrictions.
        return daoFactory.createCodeListRestrictionDAO( model );
    }

    public com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction createCodeListRestriction() { 
        // Wraps a new DAO in a model-level code list restriction. It stays unlinked until the
        // caller adds it.
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCodeListRestriction( model, daoFactory.createCodeListRestrictionDAO( model ) );
    }

    
    /**
     * A new attribute DAO for this model. It joins this data type only through addToAttributes.
     */
    public com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO createContextAttributeDAO() { 
        return daoFactory.createContextAttributeDAO( model );
    }

    public com.sap.caf.foundation.mm.context.IContextAttribute createContextAttribute() { 
        // Creates an unlinked attribute wrapper. Passing it to addToAttributes puts it in the
        // repository, the cache and its back-reference.
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createContextAttribute( model, daoFactory.createContextAttributeDAO( model ) );
    }

    
    /**
     * A new contextual-element DAO for the model, not yet tied to this data type.
     */
    public com.sap.caf.foundation.mm.context.impl.IContextualElementDAO createContextualElementDAO() { 
        return daoFactory.createContextualElementDAO( model );
    }

    public com.sap.caf.foundation.mm.context.IContextualElement createContextualElement() { 
        // The new contextual element becomes this data type's element only through
        // setContextualElement.
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createContextualElement( model, daoFactory.createContextualElementDAO( model ) );
    }

    
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionDAO() { 
        return daoFactory.createDerivedXsdTypeRestrictionDAO( model );
    }

    public com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction() { 
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createDerivedXsdTypeRestriction( model, daoFactory.createDerivedXsdTypeRestrictionDAO( model ) );
    }

    
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO createExistenceRestrictionDAO() { 
        return daoFactory.createExistenceRestrictionDAO( model );
    }

    public com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction createExistenceRestriction() { 
        // Creates an unlinked existence restriction from a new DAO.
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createExistenceRestriction( model, daoFactory.createExistenceRestrictionDAO( model ) );
    }

    
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO createFacetRestrictionDAO() { 
        return daoFactory.createFacetRestrictionDAO( model );
    }

    public com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction createFacetRestriction() { 
        // Creates an unlinked facet restriction. addToRestrictions attaches it to this data type.
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createFacetRestriction( model, daoFactory.createFacetRestrictionDAO( model ) );
    }

    
    public com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionDAO() { 
        return daoFactory.createIdentificationSchemeRestrictionDAO( model );
    }

    public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction createIdentificationSchemeRestriction() { 
        // Creates an unlinked identification scheme restriction from a new DAO of the same model.
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createIdentificationSchemeRestriction( model, daoFactory.createIdentificationSchemeRestrictionDAO( model ) );
    }

}
