/*
 * Keeps a cached copy of a TechnicalNamespace repository object's namespace string and its
 * contained types, and mirrors each change into that repository object. readAttributes copies the
 * namespace into a field, while the Types list is filled lazily on the first getTypes call by
 * wrapping each repository element as an ITypeFoundation. addToTypes, removeFromTypes and
 * clearTypes change the repository collection and the cached list together, and set or clear the
 * back-reference from each type's DAO to its namespace. The remove and clear methods return null
 * on success and a Status with an error message when the repository rejects the change.
 */
package com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen;

import com.sap.basicdatatypes.TypeFoundation;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.TypeFoundationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO;
import com.sap.xml.TechnicalNamespace;
import com.sap.xml.XmlPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractTechnicalNamespaceDefaultDAO extends TraceableCustomDAO implements ITechnicalNamespaceDAO {

    /** mmrInstance**/
    private TechnicalNamespace getMMRInstance() {
        // Narrows the inherited untyped mmrInstance; the methods here that read or write the
        // repository object reach it through this cast.
        return (TechnicalNamespace) mmrInstance;
    }

    /**Read Attributes**/
    @Override
    protected void readAttributes() {
        super.readAttributes();

        TechnicalNamespace element = getMMRInstance();

        // Only the scalar namespace is read here; Types is loaded separately, on the first call to
        // getTypes.
        Namespace = element.getNamespace();
    }

    /** constructors**/
    protected AbstractTechnicalNamespaceDefaultDAO() {
        super();
    }

    public AbstractTechnicalNamespaceDefaultDAO(final IModel model) {
        // The model and daoFactory are stored before anything else because initializeTypes later
        // uses daoFactory to wrap contained types; then a new TechnicalNamespace is created in the
        // XmlPackage and its attributes are read.
        this.model = model;
        this.daoFactory =
            (DAOMMRModelFactory) model.getModelPersistencyProvider(). getDAOFactory();
        // create MMR instance
        XmlPackage mmPackage = (XmlPackage) getConnection().getRepository().selectRefPackage(XmlPackage.QUALIFIED_NAME_MOF);
        this.mmrInstance = mmPackage.getTechnicalNamespace().createTechnicalNamespace();

        readAttributes();
    }

    public AbstractTechnicalNamespaceDefaultDAO(final IModel model, final TechnicalNamespace mmrInstance) {
        // Wraps an existing repository object; all setup is left to the TraceableCustomDAO
        // constructor.
        super(model, mmrInstance);
    }

    protected String Namespace;

    /**
     * Cached wrappers for the repository's types collection, held in a copy-on-write list so
     * readers can iterate while another thread adds or removes; it is meaningful only once
     * TypesInitialized is true.
     */
    protected java.util.List Types = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean TypesInitialized = false;

    /**
     * Getter for Namespace
     *
     * The namespace URI for this collection of types.
     */

    @Override
    public String getNamespace() {
        return Namespace;
    }

    /**
     * Setter for Namespace
     *
     * The namespace URI for this collection of types.
     */

    @Override
    public void setNamespace(String Namespace) {
        this.Namespace = Namespace;
        // The field and the repository object are written together so the cached value and the
        // stored one stay equal.
        getMMRInstance().setNamespace(Namespace);
    }

    /**
     * Getter for Types
     *
     * Types contained in this namespace.
     */

    @Override
    public Collection getTypes() {
        // Double-checked initialization is guarded by the connection monitor. TypesInitialized is
        // volatile, so a thread that sees it set also sees the loaded list.
        if (!TypesInitialized){
            synchronized (getConnection()) {
                if (!TypesInitialized) {
                initializeTypes();
                }
             }
        }
        return Types;
    }

    /**
     * Add a typeFoundation into Types
     * Types contained in this namespace.
     */

    @Override
	public void addToTypes(ITypeFoundation typeFoundation) {
 		// A null argument is ignored without any error.
 		if(typeFoundation == null) return;
		TypeFoundation mmrArg = (TypeFoundation) ((IDAOAttachable) typeFoundation).getDataInstance();

		// The cached list is loaded before the repository changes: if initialization ran
		// afterwards it would already wrap the new element, and the add below would then put it in
		// the list twice.
		Collection coll = getTypes();

		getMMRInstance().getTypes().add(mmrArg); 
		coll.add(typeFoundation);
 		com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation) (Object) typeFoundation;
 		TypeFoundationCustomDAO dao = (TypeFoundationCustomDAO) elem.getDAO();
 		 // Sets the back-reference on the added type's DAO to a fresh namespace model object built
 		 // around this DAO.
 		 dao.internalSetTechnicalNamespace(ModelFactory.createTechnicalNamespace(model, this)); 
	}

    /**
     * Remove a typeFoundation from Types
     * Types contained in this namespace.
     */

    @Override
	public Status removeFromTypes(ITypeFoundation typeFoundation) {
 		// Returns null for a null argument and for every successful or no-op removal; only a
 		// WrongSizeException yields a Status.
 		if(typeFoundation == null) return null;
		TypeFoundation mmrArg = (TypeFoundation) ((IDAOAttachable) typeFoundation).getDataInstance();
		Collection mmrSet     = getMMRInstance().getTypes();

    	if(mmrSet != null && mmrSet.contains(mmrArg)){
    		Iterator it = mmrSet.iterator();

    		if(!it.hasNext()) return null;
    		else{
			 try{
			     // As in addToTypes, the cached list is loaded before the repository changes, so
			     // it still holds the element being removed.
			     Collection coll = getTypes();

			     mmrSet.remove(mmrArg); 
			     coll.remove(typeFoundation);
 			     com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation) (Object) typeFoundation;
			     TypeFoundationCustomDAO dao = (TypeFoundationCustomDAO) elem.getDAO();
 			     dao.internalSetTechnicalNamespace(null); 
			 }
			 catch (WrongSizeException wse){
    			 Status status = new Status();

    			 // WrongSizeException is the JMI signal that the removal would drop the collection
    			 // below its lower multiplicity bound.
    			 status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
    			 return status;
    		 }

			}
		 } else if (getTypes().remove(typeFoundation)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation) (Object) typeFoundation;
			// Clears the back-reference for an element that was found only in the cached list.
			TypeFoundationCustomDAO dao = (TypeFoundationCustomDAO) elem.getDAO();
			dao.internalSetTechnicalNamespace(null);
		 }
    	return null;
	}

    /**
     * Remove all TypeFoundation objects from Types
     * Types contained in this namespace.
     */

    @Override
	public Status clearTypes() {
		Collection set = getMMRInstance().getTypes(); 

    	if(set != null){
			try {
				Collection coll = getTypes();
				// The wrappers are copied out before clearing, so the loop below can still reach
				// each one to reset its namespace back-reference; with three types, for example,
				// all three get null.
				ArrayList tempList = new ArrayList(coll);

				set.clear(); 
				coll.clear();

				for(Iterator it = tempList.iterator(); it.hasNext();){
			     com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.TypeFoundation) it.next();
			     TypeFoundationCustomDAO dao = (TypeFoundationCustomDAO) elem.getDAO();
			     dao.internalSetTechnicalNamespace(null); 
				}//For loop
			}
			catch (WrongSizeException wse){
    			 Status status = new Status();
    			 status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

    			 return status;
    		 }
		}
    	return null;
	}

    /**
     * initializeTypes
     *
     */
    private void initializeTypes(){
        // A new list is built instead of clearing the old one; each repository element is then
        // wrapped by a DAO from daoFactory and a model object from ModelFactory, keeping the
        // repository's order.
        Types = new java.util.concurrent.CopyOnWriteArrayList();

        // get MMR associations

        Collection lTypes = getMMRInstance().getTypes(); 

    		for(Iterator elementIt = lTypes.iterator(); elementIt.hasNext();){
    			Object mmrObj = elementIt.next();

    			// create and add IDAO 
    			ITypeFoundation foundation = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeFoundation(model, daoFactory.createTypeFoundationDAO(model,mmrObj));
     	        Types.add(foundation);
    		}
        // Set last, after the list is filled, because getTypes skips the synchronized block as
        // soon as it sees true.
        TypesInitialized = true;
    }
}
