/*
 * Wraps one repository IdentificationScheme object and caches its data: three string attributes
 * that are written through on set, one single-valued link to a defining agency, and three
 * multi-valued links to identified agencies, identified code lists and restrictions. Each link is
 * loaded lazily on its first get, under a lock on the connection and guarded by a volatile flag.
 * The add, remove, clear and set methods change the repository collection, the cached list and the
 * other end's back-reference together. Remove and clear report a repository WrongSizeException as
 * an error Status and return null when they succeed.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen;

import com.sap.basicdatatypes.Agency;
import com.sap.basicdatatypes.BasicDataTypesPackage;
import com.sap.basicdatatypes.CodeList;
import com.sap.basicdatatypes.IdentificationScheme;
import com.sap.basicdatatypes.IdentificationSchemeRestriction;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.AgencyCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.CodeListCustomDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.IdentificationSchemeRestrictionCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractIdentificationSchemeDefaultDAO
		extends TraceableCustomDAO implements IIdentificationSchemeDAO {
	/**
	 * Casts the inherited mmrInstance field to the scheme type; a ClassCastException follows if it
	 * holds any other repository type.
	 */
	private com.sap.basicdatatypes.IdentificationScheme getMMRInstance() {
		return (com.sap.basicdatatypes.IdentificationScheme) mmrInstance;
	}

	protected AbstractIdentificationSchemeDefaultDAO() {
	}

	/**
	 * Creates a new IdentificationScheme in the selected package and copies its initial attributes
	 * into the cache.
	 */
	public AbstractIdentificationSchemeDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		BasicDataTypesPackage mmPackage = (BasicDataTypesPackage) getConnection().getRepository()
				.selectRefPackage(BasicDataTypesPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getIdentificationScheme()
				.createIdentificationScheme();
		readAttributes();
	}

	/**
	 * Wraps an existing repository object; storing it is left to the superclass constructor.
	 */
	public AbstractIdentificationSchemeDefaultDAO(IModel model,
			com.sap.basicdatatypes.IdentificationScheme mmrInstance) {
		super(model, mmrInstance);
	}

	/* Field Declarations */
	protected String Description;
	protected String Name;
	protected String SchemeVersion;
	protected IAgency DefiningAgency;
	protected volatile boolean DefiningAgencyInitialized = false;
	/**
	 * A CopyOnWriteArrayList lets callers iterate the returned collection while other threads add
	 * or remove, without a ConcurrentModificationException. The lazy loader replaces the whole
	 * list.
	 */
	protected java.util.List IdentifiedAgencys = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean IdentifiedAgencysInitialized = false;
	protected java.util.List IdentifiedCodeLists = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean IdentifiedCodeListsInitialized = false;
	protected java.util.List Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean RestrictionsInitialized = false;

	/* Getter and Setter */
	/*
	 * Description
	 */
	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
		IdentificationScheme element = getMMRInstance();
		element.setDescription((String) description);
	}

	/*
	 * Name
	 */
	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
		IdentificationScheme element = getMMRInstance();
		element.setName((String) name);
	}

	/*
	 * SchemeVersion
	 */
	public String getSchemeVersion() {
		return SchemeVersion;
	}

	public void setSchemeVersion(String schemeVersion) {
		SchemeVersion = schemeVersion;
		IdentificationScheme element = getMMRInstance();
		element.setSchemeVersion((String) schemeVersion);
	}

	/*
	 * DefiningAgency
	 */
	public IAgency getDefiningAgency() {
		// Double-checked locking: only the first caller loads, and later calls skip the lock once
		// the volatile flag is true.
		if (!DefiningAgencyInitialized) {
			synchronized (getConnection()) {
				if (!DefiningAgencyInitialized) {
					initializeDefiningAgency();
				}
			}
		}
		return DefiningAgency;
	}

	/**
	 * The old agency must be unlinked first, because the unlink reads the current link, and that
	 * read may load it lazily, before the link is replaced.
	 */
	public void setDefiningAgency(IAgency agency) {
		unlinkFromDefiningAgency();
		if (agency != null) {
      Agency mmrArg = (Agency) ((IDAOAttachable) agency).getDataInstance();
      IdentificationScheme mmrInst = (IdentificationScheme)getMMRInstance();
      // update other side of link
      com.sap.caf.foundation.mm.basicdatatypes.impl.Agency baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object)agency;
      AgencyCustomDAO agencyDAO = (AgencyCustomDAO)baseClassInst.getDAO();
      
      // Back-link: the agency records this scheme among those it defines. Its list is loaded
      // before the repository link is set, so it does not hold this scheme twice.
      agencyDAO.getDefinedIdentificationShemes().add(ModelFactory.createIdentificationScheme(model, this));
      mmrInst.setDefiningAgency(mmrArg);
        } else {
			// With null only the repository link is cleared; the old agency's list was already
			// cleaned above.
			IdentificationScheme element = getMMRInstance();
			element.setDefiningAgency(null);
		}

		// Setting the flag stops a later get from reloading and replacing the argument.
		DefiningAgency = agency;
		DefiningAgencyInitialized = true;
	}

	/**
	 * Scans the old agency's list of defined schemes and removes each entry whose data instance is
	 * this DAO's repository object. Matching is by identity, so every wrapper built for this
	 * scheme goes, not just one. It returns early when there is no agency or the agency wraps no
	 * repository object.
	 */
	private void unlinkFromDefiningAgency() {
		IAgency oldAgency = getDefiningAgency();
		if (oldAgency == null || ((IDAOAttachable) oldAgency).getDataInstance() == null) {
			return;
		}
		AgencyCustomDAO oldDAO = (AgencyCustomDAO) ((com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object) oldAgency).getDAO();
		Iterator it = oldDAO.getDefinedIdentificationShemes().iterator();
		while (it.hasNext()) {
			if (((IDAOAttachable) it.next()).getDataInstance() == mmrInstance) {
				it.remove();
			}
		}
	}

	/**
	 * Updates only the cache, not the repository or the agency, so the caller must have set those
	 * already.
	 */
	public void internalSetDefiningAgency(IAgency agency) {
		DefiningAgency = agency;
		DefiningAgencyInitialized = true;
	}

	/*
	 * IdentifiedAgencys
	 */
	public Collection getIdentifiedAgencys() {
		if (!IdentifiedAgencysInitialized) {
			synchronized (getConnection()) {
				if (!IdentifiedAgencysInitialized) {
					initializeIdentifiedAgencys();
				}
			}
		}
		return IdentifiedAgencys;
	}

	/**
	 * A null argument is ignored. The cached list is loaded before the repository add; if loading
	 * came after, it would already hold the new agency, and coll.add would put it in a second
	 * time.
	 */
	public void addToIdentifiedAgencys(IAgency agency) {
		if (agency == null) {
			return;
		}
    Agency mmrArg = (Agency) ((IDAOAttachable) agency).getDataInstance();

    Collection coll = getIdentifiedAgencys();
    IdentificationScheme mmrInst = (IdentificationScheme)getMMRInstance();
    Collection identifiedAgencys = mmrInst.getIdentifiedAgency();
    identifiedAgencys.add(mmrArg);
    coll.add(agency);
    
    // update other side of link
    com.sap.caf.foundation.mm.basicdatatypes.impl.Agency baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object)agency;
    AgencyCustomDAO agencyDAO = (AgencyCustomDAO)baseClassInst.getDAO();
    
    // The agency's back-reference is set to a new wrapper around this DAO through internalSet, so
    // the agency side does not write to the repository again.
    agencyDAO.internalSetSchemeOfIdentifier(ModelFactory.createIdentificationScheme(model, this));
	}

	/**
	 * Three cases. If the repository holds the agency, it is removed from the repository, the
	 * cache and the back-reference. If only the cache holds it, it leaves the cache and the
	 * back-reference is cleared. If neither holds it, nothing changes. The result is null for a
	 * null argument or on success.
	 */
	public Status removeFromIdentifiedAgencys(IAgency agency) {
		Status status = null;
		if (agency == null) {
			return null;
		}
		Agency mmrArg = (Agency) ((IDAOAttachable) agency).getDataInstance();

		Collection mmrSet = getMMRInstance().getIdentifiedAgency();
		if (mmrSet != null) {
			if (mmrSet.contains(mmrArg)) {
				Iterator iter = mmrSet.iterator();
				if (iter.hasNext()) {
					try {
						Collection coll = getIdentifiedAgencys();
						// The repository removal comes before the cache removal. If it throws, the
						// cached list and the back-reference stay unchanged.
						mmrSet.remove(mmrArg);
						coll.remove(agency);

            // update other side of link
            com.sap.caf.foundation.mm.basicdatatypes.impl.Agency baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object)agency;
            AgencyCustomDAO agencyDAO = (AgencyCustomDAO)baseClassInst.getDAO();
            agencyDAO.internalSetSchemeOfIdentifier(null);
          } catch (WrongSizeException wse) {
						status = new Status();
						status.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						// The early return skips the back-link reset, so the agency keeps its
						// scheme reference when the repository refuses the removal.
						return status;

					}
				}
			} else if (getIdentifiedAgencys().remove(agency)) {
				// a deleted element has already left the repository collection
				com.sap.caf.foundation.mm.basicdatatypes.impl.Agency baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) (Object)agency;
				AgencyCustomDAO agencyDAO = (AgencyCustomDAO)baseClassInst.getDAO();
				agencyDAO.internalSetSchemeOfIdentifier(null);
			}
		}
		return status;
	}

	/**
	 * The cached entries are copied to tempList before clearing, so their back-references can
	 * still be reset afterwards. If the repository clear throws, the cache is not cleared and no
	 * back-link is touched.
	 */
	public Status clearIdentifiedAgencys() {
		Status status = null;
		Collection set = getMMRInstance().getIdentifiedAgency();

		if (set != null) {
			try {
				Collection coll = getIdentifiedAgencys();
				ArrayList tempList = new ArrayList(coll);

				set.clear();
				coll.clear();

        // update other side of link
        Iterator it = tempList.iterator();
        while(it.hasNext()) {
          // Cached elements are cast straight to the concrete Agency implementation; anything else
          // in the list throws here.
          com.sap.caf.foundation.mm.basicdatatypes.impl.Agency baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.Agency) it.next();
          AgencyCustomDAO agencyDAO = (AgencyCustomDAO)baseClassInst.getDAO();
          agencyDAO.internalSetSchemeOfIdentifier(null);
        }
      } catch (WrongSizeException wse) {
				status = new Status();
				status.addErrorMessage(Messages
						.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			}
		}
		return status;
	}

	/*
	 * IdentifiedCodeLists
	 */
	public Collection getIdentifiedCodeLists() {
		if (!IdentifiedCodeListsInitialized) {
			synchronized (getConnection()) {
				if (!IdentifiedCodeListsInitialized) {
					initializeIdentifiedCodeLists();
				}
			}
		}
		return IdentifiedCodeLists;
	}

	/**
	 * Same steps as addToIdentifiedAgencys: the cache is loaded before the repository add to avoid
	 * a duplicate entry, and the code list's back-reference is then set through
	 * internalSetSchemeOfIdentifier.
	 */
	public void addToIdentifiedCodeLists(ICodeList codeList) {
		if (codeList == null) {
			return;
		}
    CodeList mmrArg = (CodeList) ((IDAOAttachable) codeList).getDataInstance();

    Collection coll = getIdentifiedCodeLists();
    IdentificationScheme mmrInst = (IdentificationScheme)getMMRInstance();
    Collection identifiedCodeLists = mmrInst.getIdentifiedCodeList();
    identifiedCodeLists.add(mmrArg);
    coll.add(codeList);
    
    // update other side of link
    com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object)codeList;
    CodeListCustomDAO restDAO = (CodeListCustomDAO)baseClassInst.getDAO();
    
    restDAO.internalSetSchemeOfIdentifier(ModelFactory.createIdentificationScheme(model, this));
	}

	/**
	 * Mirrors removeFromIdentifiedAgencys for code lists, including the null result on success and
	 * the error Status when the repository refuses.
	 */
	public Status removeFromIdentifiedCodeLists(ICodeList codeList) {
		Status status = null;
		if (codeList == null) {
			return null;
		}
		CodeList mmrArg = (CodeList) ((IDAOAttachable) codeList).getDataInstance();

		Collection mmrSet = getMMRInstance().getIdentifiedCodeList();
		if (mmrSet != null) {
			if (mmrSet.contains(mmrArg)) {
				Iterator iter = mmrSet.iterator();
				if (iter.hasNext()) {
					try {
						Collection coll = getIdentifiedCodeLists();
						mmrSet.remove(mmrArg);
						coll.remove(codeList);

            // update other side of link
            com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object)codeList;
            CodeListCustomDAO restDAO = (CodeListCustomDAO)baseClassInst.getDAO();
            restDAO.internalSetSchemeOfIdentifier(null);
          } catch (WrongSizeException wse) {
						status = new Status();
						status.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;

					}
				}
			} else if (getIdentifiedCodeLists().remove(codeList)) {
				// a deleted element has already left the repository collection
				com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) (Object)codeList;
				CodeListCustomDAO restDAO = (CodeListCustomDAO)baseClassInst.getDAO();
				restDAO.internalSetSchemeOfIdentifier(null);
			}
		}
		return status;
	}

	/**
	 * The cached code lists are copied before both collections are cleared, then each one's
	 * back-reference is set to null. A WrongSizeException leaves the cache and the back-links
	 * unchanged.
	 */
	public Status clearIdentifiedCodeLists() {
		Status status = null;
		Collection set = getMMRInstance().getIdentifiedCodeList();

		if (set != null) {
			try {
				Collection coll = getIdentifiedCodeLists();
        ArrayList tempList = new ArrayList(coll);

        set.clear();
        coll.clear();

        // update other side of link
        Iterator it = tempList.iterator();
        while(it.hasNext()) {
          com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.CodeList) it.next();
          CodeListCustomDAO restDAO = (CodeListCustomDAO)baseClassInst.getDAO();
          restDAO.internalSetSchemeOfIdentifier(null);
        }
      } catch (WrongSizeException wse) {
				status = new Status();
				status.addErrorMessage(Messages
						.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

			}
		}
		return status;
	}

	/*
	 * Restrictions
	 */
	public Collection getRestrictions() {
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
	 * The cache is loaded before the repository add so the new restriction is not listed twice.
	 * The restriction's back-reference is set through internalSetIdentificationScheme.
	 */
	public void addToRestrictions(IIdentificationSchemeRestriction restriction) {
		if (restriction == null) {
			return;
		}
    IdentificationSchemeRestriction mmrArg = (IdentificationSchemeRestriction) ((IDAOAttachable) restriction).getDataInstance();

    Collection coll = getRestrictions();
    IdentificationScheme mmrInst = (IdentificationScheme)getMMRInstance();
    Collection restrictions = mmrInst.getRestrictions();
    restrictions.add(mmrArg);
    coll.add(restriction);
    
    // update other side of link
    com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction) (Object)restriction;
    IdentificationSchemeRestrictionCustomDAO restDAO = (IdentificationSchemeRestrictionCustomDAO)baseClassInst.getDAO();
    
    restDAO.internalSetIdentificationScheme(ModelFactory.createIdentificationScheme(model, this));
	}

	/**
	 * Mirrors removeFromIdentifiedAgencys for restrictions; the back-reference is cleared through
	 * internalSetIdentificationScheme(null).
	 */
	public Status removeFromRestrictions(
			IIdentificationSchemeRestriction restriction) {
		Status status = null;
		if (restriction == null) {
			return null;
		}
		IdentificationSchemeRestriction mmrArg = (IdentificationSchemeRestriction) ((IDAOAttachable) restriction)
				.getDataInstance();

		Collection mmrSet = getMMRInstance().getRestrictions();
		if (mmrSet != null) {
			if (mmrSet.contains(mmrArg)) {
				Iterator iter = mmrSet.iterator();
				if (iter.hasNext()) {
					try {
						Collection coll = getRestrictions();
						mmrSet.remove(mmrArg);
						coll.remove(restriction);

            // update other side of link
            com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction) (Object)restriction;
            IdentificationSchemeRestrictionCustomDAO intRestDAO = (IdentificationSchemeRestrictionCustomDAO)baseClassInst.getDAO();
            intRestDAO.internalSetIdentificationScheme(null);
          } catch (WrongSizeException wse) {
						status = new Status();
						status.addErrorMessage(Messages
								.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;

					}
				}
			} else if (getRestrictions().remove(restriction)) {
				// a deleted element has already left the repository collection
				com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction) (Object)restriction;
				IdentificationSchemeRestrictionCustomDAO intRestDAO = (IdentificationSchemeRestrictionCustomDAO)baseClassInst.getDAO();
				intRestDAO.internalSetIdentificationScheme(null);
			}
		}
		return status;
	}

	/**
	 * Copies, clears and resets back-references in the same order as clearIdentifiedAgencys, with
	 * the same error Status when the repository refuses.
	 */
	public Status clearRestrictions() {
		Status status = null;
		Collection set = getMMRInstance().getRestrictions();

		if (set != null) {
			try {
				Collection coll = getRestrictions();
        ArrayList tempList = new ArrayList(coll);

        set.clear();
        coll.clear();

        // update other side of link
        Iterator it = tempList.iterator();
        while(it.hasNext()) {
          com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction baseClassInst = (com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationSchemeRestriction) it.next();
          IdentificationSchemeRestrictionCustomDAO intRestDAO = (IdentificationSchemeRestrictionCustomDAO)baseClassInst.getDAO();
          intRestDAO.internalSetIdentificationScheme(null);
        }
      } catch (WrongSizeException wse) {
				status = new Status();
				status.addErrorMessage(Messages
						.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

			}
		}
		return status;
	}

	/* Lazy loading Methods */
	private void initializeDefiningAgency() {
		// Builds a DAO for the repository's current defining-agency link and wraps it through
		// ModelFactory.
		DefiningAgency = (IAgency) ModelFactory.createAgency(model,
				daoFactory.createAgencyDAO(model, getMMRInstance()
						.getDefiningAgency()));
		DefiningAgencyInitialized = true;
	}

	private void initializeIdentifiedAgencys() {
		// The new list is filled before the flag is set, so a thread that skips the lock never
		// sees a partly built list as loaded.
		IdentifiedAgencys = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lIdentifiedAgencys = getMMRInstance().getIdentifiedAgency();
		Iterator iter = lIdentifiedAgencys.iterator();
		while (iter.hasNext()) {
			Object mmrObj = iter.next();
			// Each repository element gets its own new DAO and model wrapper, kept in the
			// repository's iteration order.
			IAgency agency = (IAgency) ModelFactory.createAgency(model,
					daoFactory.createAgencyDAO(model, mmrObj));
			IdentifiedAgencys.add(agency);
		}
		IdentifiedAgencysInitialized = true;
	}

	private void initializeIdentifiedCodeLists() {
		IdentifiedCodeLists = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lIdentifiedCodeLists = getMMRInstance()
				.getIdentifiedCodeList();
		Iterator iter = lIdentifiedCodeLists.iterator();
		while (iter.hasNext()) {
			Object mmrObj = iter.next();
			ICodeList list = (ICodeList) ModelFactory.createCodeList(model,
					daoFactory.createCodeListDAO(model, mmrObj));
			IdentifiedCodeLists.add(list);
		}
		IdentifiedCodeListsInitialized = true;
	}

	private void initializeRestrictions() {
		// The field is replaced rather than cleared, so a list already handed out earlier keeps
		// its old contents.
		Restrictions = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lRestrictions = getMMRInstance().getRestrictions();
		Iterator iter = lRestrictions.iterator();
		while (iter.hasNext()) {
			Object mmrObj = iter.next();
			IIdentificationSchemeRestriction restriction = (IIdentificationSchemeRestriction) ModelFactory
					.createIdentificationSchemeRestriction(model, daoFactory
							.createIdentificationSchemeRestrictionDAO(model,
									mmrObj));
			Restrictions.add(restriction);
		}
		RestrictionsInitialized = true;
	}

	/**
	 * The superclass reads its inherited attributes first; then the three string attributes are
	 * copied from the repository object.
	 */
	protected void readAttributes() {
		super.readAttributes();

		IdentificationScheme element = getMMRInstance();
		Description = element.getDescription();
		Name = element.getName();
		SchemeVersion = element.getSchemeVersion();
	}
}
