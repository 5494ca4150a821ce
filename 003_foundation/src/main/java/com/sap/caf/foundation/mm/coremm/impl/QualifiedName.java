/*
 * Named model element whose rules keep names usable as identifiers and whose namespace is built
 * from its parent chain. Validation rejects names that are null, blank, badly started, contain a
 * space or match a Windows device pattern. Unless the element is an IType, it also rejects Java
 * keywords. canSetName separately rejects any non-ASCII character. Renaming through setName
 * rewrites the namespace of each QualifiedName below this element, each taking its parent's
 * namespace plus "/" plus the parent's name. Both namespace updates do nothing while model
 * actualization is disabled.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.status.StatusUtils;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractQualifiedNameDefaultLogic;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public class QualifiedName extends AbstractQualifiedNameDefaultLogic implements
        Serializable, IQualifiedName {

    private static final long serialVersionUID = 1L;

    public static IQualifiedName createQualifiedName(IModel model,
            IQualifiedNameDAO dao) {
        QualifiedName instance = new QualifiedName(model, dao);
        return instance;
    }

    public static IQualifiedName createQualifiedName(IModel model,
            IQualifiedNameDAO dao, IModelEventChain eventChain) {
        QualifiedName instance = new QualifiedName(model, dao, eventChain);
        return instance;
    }

    public QualifiedName(IModel model, IQualifiedNameDAO dao,
            IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    public QualifiedName(IModel model, IQualifiedNameDAO dao) {
        super(model, dao);
    }

    public QualifiedName() {
    }

    @Override
    public Status actualize() {
        Status status = new Status();
        // Template Method - Implement in Extension
        return status;
    }

    @Override
    protected Status validateQualifiedNameInstance() {
        Status status = new Status();

        // The checks run in order, and the first failing one returns at once, so at most one
        // format error is reported. Each return attaches this element to the messages.
        String name = this.getName();
        if (name == null) {
            status
                    .addErrorMessage(Messages
                            .getString("the.name.cannot.be.null"));
            return attachModelElementToStatusMessages(status, this);
        }
        if (name.trim().length() == 0) {
            status.addErrorMessage(Messages
                    .getString("the.name.cannot.be.empty"));
            return attachModelElementToStatusMessages(status, this);
        }

        // Blank names were rejected above, so charAt(0) exists. A leading space passes the trim
        // test but fails here: " a" gives the begin-with-a-letter error.
        char ch = name.charAt(0);

        if (!Character.isLetter(ch) && ch != '_') {
            status.addErrorMessage(MessageFormat.format(Messages
                    .getString("identifier.has.to.begin.with.a.letter"), name));
            return attachModelElementToStatusMessages(status, this);
        }

        // Only the plain space character is looked for, so "my name" fails here.
        if (name.indexOf(" ") >= 0) {
            status
                    .addErrorMessage(MessageFormat
                            .format(
                                    Messages
                                            .getString("the.name.0.is.not.a.valid.java.identifier"),
                                    name));
            return attachModelElementToStatusMessages(status, this);
        }
        status.addStatus(Validators.validateNotMSWindowsDevicePattern(name));
        // Errors from the device-pattern check end validation before the keyword check.
        if (status.hasErrors())
            return attachModelElementToStatusMessages(status, this);

        if (toVerifyForValidJavaName()) {
            // IType elements skip the keyword check, and so does any element when
            // toVerifyForValidJavaName returns false.
            if (!(this instanceof IType))
                status
                        .addStatus(Validators.validateNotJavaKeyword(this
                                .getName()));
        }

        return attachModelElementToStatusMessages(status, this);
    }

    @Override
    protected void customizeQualifiedNameInstance() {
        // Recomputes the namespace from the current parent when the instance is customized.
        updateNamespace();
    }

    @Override
    protected void postConstructQualifiedNameInstance() {
        // Template Method - Implement in Extension
    }

    @Override
    protected void preDestructQualifiedNameInstance() {
        // Template Method - Implement in Extension
    }

    @Override
    protected boolean preDeleteQualifiedNameInstance() {
        // Template Method - Implement in Extension
        return true;
    }

    /**
     * Case-insensitive lookup in a collection that must hold only IQualifiedName objects; other
     * types throw ClassCastException. Null entries and null names are skipped, and a null name
     * argument never matches. A collection holding "Order" matches "ORDER".
     */
    public static boolean containsQualifiedName(Collection collection,
            String name) {
        Iterator iter = collection.iterator();
        while (iter.hasNext()) {
            IQualifiedName qualifiedName = (IQualifiedName) iter.next();
            if (qualifiedName != null) {
                String qName = qualifiedName.getName();
                if (qName != null && qName.equalsIgnoreCase(name))
                    return true;
            }
        }
        return false;
    }

    public void updateNamespace() {
        if (!model.isModelActualizationEnabled())
            return;

        IMFWElement parent = this.getParent();
        // Without a qualified parent the namespace is left unchanged. A parent with namespace
        // "a/b" and name "C" gives this element the namespace "a/b/C".
        if (parent != null && parent instanceof IQualifiedName) {
            IQualifiedName qualifiedName = (IQualifiedName) parent;
            this.setNamespace(qualifiedName.getNamespace() + "/"
                    + qualifiedName.getName());
        }
    }

    public void updateNamespacesInSubTree() {
        if (!model.isModelActualizationEnabled())
            return;

        Collection<IMFWElement> elements = this.getComposedElements();
        Iterator<IMFWElement> iter = elements.iterator();
        while (iter.hasNext()) {
            IMFWElement element = iter.next();
            // Only QualifiedName children are updated and descended into. Each child is updated
            // before the recursion so that its own children read its new namespace.
            if (element instanceof QualifiedName) {
                QualifiedName qualifiedName = (QualifiedName) element;
                qualifiedName.updateNamespace();
                qualifiedName.updateNamespacesInSubTree();
            }
        }
    }

    @Override
    public Status canSetName(String name) {
        return isValidName(name);
    }

    /**
     * Null passes here, because instance validation reports it. Otherwise a single error is added
     * if any character is 128 or above, so "Größe" fails on 'ö'.
     */
    public Status isValidName(String name) {
        Status status = new Status();
        if (name == null)
            return status; // null names are reported by the instance validation

        boolean isValid = true;

        for (int i = 0; i < name.length(); i++) {
            if (!isAskii7Char(name.charAt(i))) {
                isValid = false;
                break;
            }
        }

        if (!isValid) {
            status.addErrorMessage(Messages
                    .getString("QualifiedName.0"));
        }

        return status;
    }

    /**
     * A Java char is unsigned, so this holds exactly for codes 0 to 127.
     */
    private boolean isAskii7Char(char ch) {
        return (ch < 128);
    }

    /*
     * Sets a name made of the given prefix followed by a counter, taking the
     * first one that passes validation. Throws a RuntimeException if no valid
     * name is found within the cycle limit.
     */
    protected void generateUniqueAndValidName(String prefix) {
        // Tries prefix1, prefix2 and so on, checking each against validateCAFIdentifier and
        // canSetName. With prefix "Attr", a failing "Attr1" moves on to "Attr2". Instance
        // validation is not run on the candidates.
        int cnt = 0;
        final int MAX_CYCLES = 10000;
        String name = null;
        Status status = null;
        do {
            ++cnt;
            name = prefix + cnt;

            status = new Status();
            status.addStatus(Validators.validateCAFIdentifier(name));
            status.addStatus(canSetName(name));
            status = attachModelElementToStatusMessages(status, this);
        } while (status != null && status.hasErrors() && cnt <= MAX_CYCLES);
        // The exception text is the last candidate's status messages, joined by commas.
        if (cnt >= MAX_CYCLES)
            throw new RuntimeException(StatusUtils.getMessagesAsString(status
                    .getMessages(), ","));
        // Goes through the overridden setName, so taking the new name also refreshes subtree
        // namespaces.
        setName(name);
    }

    /**
     * Overridden setName to update the namespaces of the composed elements
     * when the name changes.
     */
    @Override
    public void setName(String name) {
        // Subtree namespaces are refreshed only when the name changes or there was no name before.
        // Setting the same name, or null, skips the walk.
        if (name != null) {
            String oldName = this.getName();
            boolean updateNamespaces = false;
            if(oldName != null) {
            	if(!oldName.equals(name)) {
            		updateNamespaces = true;
            	}
            } else {
            	updateNamespaces = true;
            }
            
            // The name is stored before the walk because each child's updateNamespace reads this
            // element's name.
            super.setName(name);
			if (updateNamespaces) {
				this.updateNamespacesInSubTree();
			}
        } else {
            super.setName(name);
        }
    }

    // check whether or not the name for this meta model element must be a valid
    // java name
    protected boolean toVerifyForValidJavaName() {
        // Returning true keeps the Java keyword check in instance validation.
        return true;
    }
}
