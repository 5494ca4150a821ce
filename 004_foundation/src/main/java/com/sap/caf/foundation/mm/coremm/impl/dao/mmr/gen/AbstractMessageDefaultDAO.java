/*
 * Wraps a repository Message and keeps an in-memory view of it: a cached message type and a lazily
 * built list of wrapped message aspects. Reads and writes of the type go straight through to the
 * repository object. Adding, removing or clearing aspects changes the repository collection and
 * the wrapper list together, and sets or clears each aspect's back-link to its enclosing message.
 * The aspect list is built on first access under the connection's lock, guarded by a volatile
 * flag. Factory methods at the end create DAOs or wrapped model objects for related types using
 * the same model and DAO factory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

public abstract class AbstractMessageDefaultDAO
    extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO
    implements com.sap.caf.foundation.mm.coremm.impl.IMessageDAO
{

    /**
     * Casts the inherited repository object to a Message; every repository read and write in this
     * class goes through it.
     */
    private com.sap.coremm.Message getMMRInstance() {
        return (com.sap.coremm.Message)mmrInstance;
    }

    /**
     * Retrieves all attributes for the existing MMR instance.<br>
     * 
     * May be overridden for more specific attribute initialization.
     */
    @Override
    protected void readAttributes() {
        // The superclass loads its attributes first, then the repository message type is copied
        // into Type by its name; a missing repository type leaves Type null.
        super.readAttributes();
        com.sap.coremm.Message element = getMMRInstance();

        Object data;
        data = element.getType();
        if (data == null) {
            Type = null;
        } else {
            Type = com.sap.caf.foundation.mm.coremm.impl.MessageType.forName(data.toString());
        }
    }

    protected AbstractMessageDefaultDAO() {
        super();
    }

    /**
     * Creates a new, empty Message in the repository through the core package of this model's
     * connection, so the DAO starts with a backing instance, then loads its attributes from it.
     */
    public AbstractMessageDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
        this.model = model;
        daoFactory =
            (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory)model
                .getModelPersistencyProvider().getDAOFactory();
        com.sap.coremm.CoremmPackage mmPackage =
            (com.sap.coremm.CoremmPackage)getConnection().getRepository().selectRefPackage(
                com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);
        mmrInstance = mmPackage.getMessage().createMessage();
        readAttributes();
    }

    public AbstractMessageDefaultDAO(
        com.sap.caf.foundation.mfw.IModel model,
        com.sap.coremm.Message mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Cached message type, kept in step with the repository by readAttributes and setType.
     */
    protected com.sap.caf.foundation.mm.coremm.IMessageType Type;

    /**
     * Wrappers for the repository aspects, filled lazily; with a copy-on-write list, iterators
     * work on a snapshot and never throw ConcurrentModificationException while other threads add
     * or remove entries.
     */
    protected java.util.List MessageAspects =
        new java.util.concurrent.CopyOnWriteArrayList();

    /**
     * Volatile so the unlocked first check in getMessageAspects sees a list filled by
     * initializeMessageAspects on another thread.
     */
    protected volatile boolean MessageAspectsInitialized = false;

    public com.sap.caf.foundation.mm.coremm.IMessageType getType() {
        return Type;
    }

    /**
     * Null clears both the cache and the repository value; otherwise the type's enum id is looked
     * up in the repository enum and written through.
     */
    public void setType(com.sap.caf.foundation.mm.coremm.IMessageType type) {
        if (type == null) {
            Type = null;
            getMMRInstance().setType(null);
        } else {
            Type = type;
            com.sap.coremm.MessageType mmrArg =
                com.sap.coremm.MessageTypeEnum.forName((String)(type.getEnumId()));
            getMMRInstance().setType(mmrArg);
        }

    }

    /**
     * Double-checked lazy load under the connection's lock: the inner check stops a second thread
     * that passed the outer one from building the list again. The live list is returned, not a
     * copy.
     */
    public java.util.Collection getMessageAspects() {
        if (!MessageAspectsInitialized) {

            synchronized (getConnection()) {
                if (!MessageAspectsInitialized) {
                    initializeMessageAspects();
                }

            }
        }
        return MessageAspects;
    }

    public void addToMessageAspects(
        com.sap.caf.foundation.mm.coremm.IMessageAspect messageAspect) {
        if (messageAspect == null) {
            return;
        }
        com.sap.coremm.MessageAspect mmrArg =
            (com.sap.coremm.MessageAspect)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)messageAspect)
                .getDataInstance();
        // The wrapper list is loaded before the repository link is added, so initialization cannot
        // pick up the new aspect and the add below puts it in once.
        java.util.Collection coll = getMessageAspects();
        getMMRInstance().getMessageAspects().add(mmrArg);

        coll.add(messageAspect);

        com.sap.caf.foundation.mm.coremm.impl.MessageAspect elem =
            (com.sap.caf.foundation.mm.coremm.impl.MessageAspect)(Object)messageAspect;

        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO dao =
            (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO)elem.getDAO();
        // Points the aspect back at a fresh Message wrapper for this DAO so both ends of the
        // containment agree.
        dao
            .internalSetEnclosingMessage(com.sap.caf.foundation.mfw.impl.gen.ModelFactory
                .createMessage(model, this));
    }

    /**
     * Returns null on null input or on success; a Status carrying an error comes back only when
     * the repository refuses the removal with WrongSizeException.
     */
    public com.sap.caf.foundation.common.status.Status removeFromMessageAspects(
        com.sap.caf.foundation.mm.coremm.IMessageAspect messageAspect) {
        if (messageAspect == null) {
            return null;
        }
        com.sap.coremm.MessageAspect mmrArg =
            (com.sap.coremm.MessageAspect)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)messageAspect)
                .getDataInstance();
        java.util.Collection mmrSet =
            getMMRInstance().getMessageAspects();
        // The contains check keeps an aspect that is not linked out of the repository removal.
        if ((mmrSet != null)
            && mmrSet.contains(mmrArg)
            && mmrSet.iterator().hasNext()) {
            try {
                java.util.Collection coll =
                    getMessageAspects();
                // The repository removal goes first, so if it throws WrongSizeException the
                // wrapper list and back-link stay untouched.
                mmrSet.remove(mmrArg);

                coll.remove(messageAspect);

                com.sap.caf.foundation.mm.coremm.impl.MessageAspect elem =
                    (com.sap.caf.foundation.mm.coremm.impl.MessageAspect)(Object)messageAspect;

                com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO dao =
                    (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO)elem
                        .getDAO();
                dao
                    .internalSetEnclosingMessage(null);
            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status =
                    new com.sap.caf.foundation.common.status.Status();
                status
                    .addErrorMessage(com.sap.caf.foundation.i18n.Messages
                        .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
                return status;
            }
        } else if (getMessageAspects().remove(messageAspect)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.coremm.impl.MessageAspect elem = (com.sap.caf.foundation.mm.coremm.impl.MessageAspect)(Object)messageAspect;
            // Clears the back-link of an aspect found only in the wrapper list; an aspect in
            // neither list changes nothing and null is returned.
            com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO)elem.getDAO();
            dao.internalSetEnclosingMessage(null);
        }
        return null;
    }

    /**
     * Empties the repository collection and the wrapper list, then clears each former aspect's
     * back-link. Returns null when done or when the repository has no collection, and an error
     * Status if the repository refuses with WrongSizeException.
     */
    public com.sap.caf.foundation.common.status.Status clearMessageAspects() {
        java.util.Collection set =
            getMMRInstance().getMessageAspects();
        if (set != null) {
            try {
                java.util.Collection coll =
                    getMessageAspects();
                // A copy is taken because the back-links are reset only after both lists are
                // empty.
                java.util.ArrayList tempList =
                    new java.util.ArrayList(coll);
                // Repository first: if clearing it throws, the wrapper list is left as it was.
                set.clear();
                coll.clear();

                java.util.Iterator iter = tempList.iterator();
                java.lang.Object elem;
                while (iter.hasNext()) {
                    elem = iter.next();

                    com.sap.caf.foundation.mm.coremm.impl.MessageAspect currentElem =
                        (com.sap.caf.foundation.mm.coremm.impl.MessageAspect)elem;

                    com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO dao =
                        (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.MessageAspectCustomDAO)currentElem
                            .getDAO();
                    dao
                        .internalSetEnclosingMessage(null);
                }

            } catch (javax.jmi.reflect.WrongSizeException wse) {
                com.sap.caf.foundation.common.status.Status status =
                    new com.sap.caf.foundation.common.status.Status();
                status
                    .addErrorMessage(com.sap.caf.foundation.i18n.Messages
                        .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
                return status;
            }

        }
        return null;
    }

    /**
     * Rebuilds the wrapper list from the repository, giving each aspect a new DAO and wrapper. Its
     * only caller is getMessageAspects, under the lock. The flag is set last, so a reader that
     * sees true finds the full list.
     */
    private void initializeMessageAspects() {
        MessageAspects = new java.util.concurrent.CopyOnWriteArrayList();
        java.util.Collection lMessageAspects =
            getMMRInstance().getMessageAspects();
        com.sap.caf.foundation.mm.coremm.IMessageAspect object;
        for (java.util.Iterator mmrIter = lMessageAspects.iterator(); mmrIter.hasNext();) {
            object =
                com.sap.caf.foundation.mfw.impl.gen.ModelFactory
                    .createMessageAspect(model, daoFactory
                        .createMessageAspectDAO(model, mmrIter.next()));
            MessageAspects.add(object);
        }
        MessageAspectsInitialized = true;
    }

    /**
     * Each of the DAO methods below returns a bare DAO for this model, and each matching method
     * wraps a newly created DAO in its model object through ModelFactory.
     */
    @Override
    public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
        return daoFactory.createCAFBONodeAssociationDAO(model);
    }

    @Override
    public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory
            .createCAFBONodeAssociation(model, daoFactory.createCAFBONodeAssociationDAO(model));
    }

    @Override
    public com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO createConfigurationDAO() {
        return daoFactory.createConfigurationDAO(model);
    }

    @Override
    public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory
            .createConfiguration(model, daoFactory.createConfigurationDAO(model));
    }

    public com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO createJavaExceptionAspectDAO() {
        return daoFactory.createJavaExceptionAspectDAO(model);
    }

    public com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect createJavaExceptionAspect() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory
            .createJavaExceptionAspect(model, daoFactory.createJavaExceptionAspectDAO(model));
    }

    public com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO createMessageAspectDAO() {
        return daoFactory.createMessageAspectDAO(model);
    }

    /**
     * The aspect created here is not linked to this message; addToMessageAspects makes that link.
     */
    public com.sap.caf.foundation.mm.coremm.IMessageAspect createMessageAspect() {
        return com.sap.caf.foundation.mfw.impl.gen.ModelFactory
            .createMessageAspect(model, daoFactory.createMessageAspectDAO(model));
    }

}
