/*
 * Wraps a repository UiTextElement and keeps a lazily built list of model-level IUiText wrappers
 * that mirrors the element's texts collection. getTexts fills that list once, under a lock on the
 * connection. addToTexts, removeFromTexts and clearTexts change the repository collection and the
 * cached list together, then set or clear each text's parent link through its UiTextCustomDAO. A
 * WrongSizeException from the repository during removal comes back as a Status holding an error
 * message; every other outcome returns null.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IUiText;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.UiTextCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.UiText;
import com.sap.coremm.UiTextElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractUiTextElementDefaultDAO extends QualifiedNameCustomDAO implements IUiTextElementDAO {

	/**
	 * Casts the inherited mmrInstance, so any call throws ClassCastException if that field holds
	 * something other than a UiTextElement.
	 */
	private UiTextElement getMMRInstance() {
		return (UiTextElement) mmrInstance;
	}
    protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}


	protected  AbstractUiTextElementDefaultDAO() {
        // Empty
    }

	/**
	 * Creates a brand-new repository element rather than wrapping an existing one: the DAO factory
	 * is taken from the model's persistency provider, the Coremm package is selected from the
	 * connection's repository, and a fresh UiTextElement is created there before attributes are
	 * read.
	 */
	public AbstractUiTextElementDefaultDAO(IModel model) {
		this.model = model;
		this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
		
		// Create now a new MMR Element
		CoremmPackage mmPackage = 
			(CoremmPackage) getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		
        mmrInstance = mmPackage.getUiTextElement().createUiTextElement();		
		
 		readAttributes();
}

	/**
	 * Wraps an existing repository element; the superclass stores the model and instance.
	 */
	public AbstractUiTextElementDefaultDAO(IModel model, UiTextElement mmrInstance) {
		super(model, mmrInstance);
}



	/**
	 * Cached wrappers for the repository texts; initializeTexts replaces the whole list, and being
	 * copy-on-write it can be iterated while another thread adds or removes.
	 */
	protected java.util.List Texts = new java.util.concurrent.CopyOnWriteArrayList();
	/**
	 * Volatile, so getTexts can test it without the lock and still see a fully built list once it
	 * reads true.
	 */
	protected volatile boolean TextsInitialized = false;

	/**
	 * Double-checked initialization: the list is built at most once per DAO, and callers get the
	 * live cached list, not a copy.
	 */
	public Collection getTexts() {
        if (!TextsInitialized) {
            synchronized (getConnection()) {
                if (!TextsInitialized) {
                    initializeTexts();
                }
            }
        }
        return Texts;
}

    /**
     * A null argument is ignored; otherwise the argument must implement IDAOAttachable and be the
     * impl UiText with a UiTextCustomDAO, or a ClassCastException follows.
     */
    public void addToTexts(IUiText arg0) { 
        if (arg0 == null) return;
        UiText mmrArg = (UiText)((IDAOAttachable) arg0).getDataInstance();
        
        // The cache is built before the repository add; if it were built afterwards it would
        // already hold the new text, and the add below would list it twice.
        Collection coll = getTexts();        
        getMMRInstance().getTexts().add(mmrArg);
        
        coll.add(arg0);
        
        // Additionally a child has be set the new parent
        com.sap.caf.foundation.mm.coremm.impl.UiText elem = (com.sap.caf.foundation.mm.coremm.impl.UiText)arg0;
        UiTextCustomDAO dao = (UiTextCustomDAO)elem.getDAO();        
        // Each call wraps this DAO in a new model object and sets it as the text's parent.
        dao.internalSetUiTextElement(ModelFactory.createUiTextElement(model,(IUiTextElementDAO)this));
}

    /**
     * Three cases: the text is in the repository collection and is removed from both places; it is
     * only in the cache and is dropped there; or it is in neither and nothing changes.
     */
    public Status removeFromTexts(IUiText arg0) {
        if (arg0 == null) return null;
        UiText mmrArg = (UiText)((IDAOAttachable) arg0).getDataInstance();
        
        Collection mmrSet = getMMRInstance().getTexts();
        
        if (mmrSet != null && mmrSet.contains(mmrArg) && (mmrSet.iterator().hasNext())) { 
        
	        try {	        
		        Collection coll = getTexts();
		        // The repository removal comes first, so if it throws WrongSizeException the
		        // cached list and the parent link stay as they were.
		        mmrSet.remove(mmrArg);
		        coll.remove(arg0);
		        // Additionally the child's parent has to be reset
		        com.sap.caf.foundation.mm.coremm.impl.UiText elem = (com.sap.caf.foundation.mm.coremm.impl.UiText)arg0;
		        UiTextCustomDAO dao = (UiTextCustomDAO)elem.getDAO();
		        dao.internalSetUiTextElement(null);
	      } catch (WrongSizeException wse) {
	            Status status = new Status();
	            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));  //$NON-NLS-1$
	            return status;
	      }
		} else if (getTexts().remove(arg0)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.UiText elem = (com.sap.caf.foundation.mm.coremm.impl.UiText)arg0;
			// Reached when the text is still cached but is no longer in the repository collection.
			UiTextCustomDAO dao = (UiTextCustomDAO)elem.getDAO();
			dao.internalSetUiTextElement(null);
		}
		return null;
    }

    /**
     * Empties the repository collection and the cache, then clears the parent link on every text
     * that had been cached.
     */
    public Status clearTexts() {      
        Collection set = getMMRInstance().getTexts();
        if (set != null) {
        
	        try {        
		        Collection coll = getTexts();
		        // The copy is taken before clearing, because the loop below needs the texts the
		        // cache held, e.g. two texts give two parent resets.
		        ArrayList<com.sap.caf.foundation.mm.coremm.impl.UiText> tempList = new ArrayList<com.sap.caf.foundation.mm.coremm.impl.UiText>(coll);
		        // If the repository refuses the clear with WrongSizeException, nothing has changed
		        // yet and a Status holding the error is returned.
		        set.clear();       
		        coll.clear();
		        
		        for (com.sap.caf.foundation.mm.coremm.impl.UiText elem: tempList) {
			        // Additionally the child's parent has to be reset
			        UiTextCustomDAO dao = (UiTextCustomDAO)elem.getDAO();        
			        dao.internalSetUiTextElement(null);
		        }
	      } catch (WrongSizeException wse) {
	            Status status = new Status();
	            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));  //$NON-NLS-1$
	            return status;
	      }
		}        
		return null;
    }    

    	
	/**
	 * Builds a new list with one wrapper, and a new DAO, per repository text, e.g. three
	 * repository texts give three wrappers in the same order.
	 */
	private void initializeTexts() {
		Texts = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lTexts = getMMRInstance().getTexts();
		
		for(Iterator iter = lTexts.iterator(); iter.hasNext(); ) {
			Object mmrObj = iter.next();
			IUiText text = 
				ModelFactory.createUiText(model, daoFactory.createUiTextDAO(model, mmrObj));
			Texts.add(text);
		}
		// Set last, so a thread reading the flag as true also sees the list that was assigned
		// before it.
		TextsInitialized = true;
	}

    /**
     * Returns a new text DAO; nothing here links it to this element.
     */
    public IUiTextDAO createUiTextDAO() {
    	return daoFactory.createUiTextDAO(model);
    }

    /**
     * Returns a new text wrapped for the model; it joins this element's texts only through
     * addToTexts.
     */
    public IUiText createUiText() {
        return ModelFactory.createUiText(model, daoFactory.createUiTextDAO(model));
    }


}
