/*
 * An attribute inside a structure, with checks that judge proposed changes to its name, referenced
 * type, cardinality and deletion. Each can* method builds a Status of errors and warnings and
 * leaves the attribute unchanged. The key-path lookups (participatesInKeyPath, isKeyAtLeastOnce)
 * and getArgumentRelations all read getAttributePaths(); the referenced-type and cardinality
 * checks use their results. A table-name service warning about an existing dictionary column is
 * added only when a check ends without errors, and only if the service is present.
 * canSetCardinality runs the min check and then the max check.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.FoundationManager;
import com.sap.caf.foundation.ITableNameService;
import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractAttributeDefaultLogic;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Attribute extends AbstractAttributeDefaultLogic implements Serializable, IAttribute {

	private static final long serialVersionUID = 1L;
    /**
     * Prefix handed to generateUniqueAndValidName, which builds the default name of a new
     * attribute in a structure.
     */
    private static final String NEW_STRUCT_ATTRIB_PREFIX = "newAttribute";

	public static IAttribute createAttribute(IModel model, IAttributeDAO dao) {

		final Attribute instance = new Attribute(model, dao);
		return instance;
	}

    /**
     * The new instance gets the given event chain; the two-argument factory above passes none.
     */
    public static IAttribute createAttribute(IModel model, IAttributeDAO dao, IModelEventChain eventChain) {

        final Attribute instance = new Attribute(model, dao, eventChain);
        return instance;
    }

    public Attribute(IModel model, IAttributeDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    public Attribute(IModel model, IAttributeDAO dao) {
		super(model, dao);
	}

	public Attribute() {
		super();
	}

	/**
	 * Does no work and returns a new Status with no messages.
	 */
	@Override
	public Status actualize() {

		final Status status = new Status();

		return status;
	}

	/**
	 * Starts from an empty Status, so the result holds only what
	 * attachModelElementToStatusMessages adds for this element.
	 */
	@Override
	protected Status validateAttributeInstance() {

		final Status status = new Status();
        return attachModelElementToStatusMessages(status, this);
	}

	@Override
	protected void customizeAttributeInstance() {
		// generateName acts only when there is an enclosing structure, so a detached attribute
		// keeps its current name.
		generateName();
	}

	@Override
	protected void postConstructAttributeInstance() {

	}

	@Override
	protected void preDestructAttributeInstance() {

	}

	@Override
	protected boolean preDeleteAttributeInstance() {

        // Affected mapping rules are removed first; deletion is then always allowed, because the
        // method returns true.
        deleteAffectedMappingRules();

		return true;
	}

	/**
	 * An attribute is complex only when its referenced type is a structure; a null referenced type
	 * gives false, since instanceof is false for null.
	 */
	public boolean isComplexAttribute() {
		final IType referenced = getReferenced();
		final boolean complex = referenced instanceof IStructure;

		return complex;
	}

	public boolean participatesInKeyPath(final IBONodeCAFInterface context) {

		// A non-empty set of enclosing interfaces for GUIDs makes this a key at once, whatever the
		// context and the paths.
		if (!getEnclosingInterfaceForGuids().isEmpty())
			return true;

        final Collection<IAttributePath> paths = getAttributePaths();
        if (paths.isEmpty())
            return false;

        // the first path belonging to a node decides
		for (final IAttributePath path : paths) {
			final IBONodeCAFInterface bon = path.getBONodeCAFInterfaceForAttributePath();
			if (bon != null) {
                if (context == null)
                    return true;
                return context.equals(bon);
			}
		}

		return false;
	}

    /**
	 * Returns whether this attribute is the leaf attribute of a key path of the given node interface
	 * (of any node interface if context is null).
	 */
    public boolean isKeyAtLeastOnce(final IBONodeCAFInterface context) {

        if (!getEnclosingInterfaceForGuids().isEmpty())
            return true;

        final Collection<IAttributePath> paths = getAttributePaths();
        if (paths.isEmpty())
            return false;

        for (final IAttributePath path : paths) {
            final IBONodeCAFInterface bon = path.getBONodeCAFInterfaceForAttributePath();
            // Unlike participatesInKeyPath, a path counts only when this attribute is its leaf;
            // the first path that has a node and this leaf decides the answer.
            if (bon != null && this.equals(path.getLeafAttribute())) {
                if (context == null)
                    return true;
                return context.equals(bon);
            }
        }

        return false;
    }

	/**
	 * Checks run in this order: the base name check, the character check, the CAF identifier
	 * check, reserved words, the leading underscore, clashes with associations, and sibling
	 * uniqueness. A null name skips the last three.
	 */
	@Override
	public Status canSetName(final String name) {

		final Status status = this.isValidName(name);

		if (Validators.validateIfContainsOnlyLatinLettersNumbersUnderscore(name)) {
			status.addErrorMessage(Messages.getString("attrib.name.can.contain.only.digits.and.letters"));
		}

        // The identifier check runs only if the earlier checks found nothing, and it passes
        // toVerifyForValidJavaName(), which is false in this class.
        if (!status.hasErrors()) {
            // validate if name is valid CAF identifier name
            status.addStatus(Validators.validateCAFIdentifier(name, this.toVerifyForValidJavaName()));
            // attach this model element
            if (status.hasErrors())
                attachModelElementToStatusMessages(status, this);
        }
		
		// check if name is a reserved word
		status.addStatus(Validators.validateNotAttributeReservedWord(name));
		// attach this model element
		if (status.hasErrors())
            attachModelElementToStatusMessages(status, this);

		if (name != null && name.startsWith("_")) {
			status.addErrorMessage(Messages.getString("attribute.name.cannot.start.with.underscore"));
		}

        // The association clash is always checked for a non-null name. The sibling check runs only
        // while there are no errors and the name differs from the current one ignoring case, so
        // renaming "Foo" to "foo" skips it.
        if (name != null) {
            // check if is no association of (one of the) holding businessObjectNode(s)
            status.addStatus(validateNotBONAssociationName(name));
            // check if no sibling attribute has same name
        if (!status.hasErrors() && !name.equalsIgnoreCase(getName()))
            status.addStatus(getEnclosingStructure().isUsedAttributeName(name));
        }

		// attach this model element
        attachModelElementToStatusMessages(status, this);

		if (!status.hasErrors()) {
			final ITableNameService tns = FoundationManager.getInstance().getTableNameService();
            if (tns != null)
                tns.addWarningOnExistingDictionaryColumn(this, status);
		}

		return status;
	}

	/*
	 * Check if holding structure is referenced by a BusinessObjectNode and validate if there is an association with same name as this.
	 */
	private Status validateNotBONAssociationName(final String name) {

		// Names are compared with equals, so the match is case-sensitive, unlike the sibling check
		// in canSetName. Each match adds its own error: two referencing nodes that both have an
		// association "items" give two errors.
		final Status status = new Status();
		final IStructure structure = this.getEnclosingStructure();

		final Collection<IBusinessObjectNode> referencingBusinessObjectNodes = structure.getReferencingBusinessObjectNodes();

		// no referencing nodes at all so status is ok
		if (referencingBusinessObjectNodes.size() == 0)
			return status;

		for (final IBusinessObjectNode boNode : referencingBusinessObjectNodes) {
			final List<IAssociation> associations = boNode.getAssociations();
			for (final IAssociation association : associations) {
				if (name.equals(association.getName())) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("same.attr.and.association.names"), association.getFullyQualifiedName(), name));
				}
			}
		}

		return status;
	}

    /**
     * Each failing check returns at once, in this order: null type, the same type as now, a
     * structure from another application, a language mismatch, and a key that is not indexable.
     */
    @Override
	public Status canSetReferenced(final IType type) {

		final Status status = new Status();
		final IStructure struct = this.getEnclosingStructure();

		if (type == null) {
			status.addErrorMessage(Messages.getString("name.cannot.be.null"));
			return status;
		}

		if (type.equals(this.getReferenced())) {
			final String textId = "cannot.set.the.same.type";
			status.addErrorMessage(Messages.getString(textId));
			return status;
		}

		// Applications are compared by GUID. A type from another application is refused only when
		// it is a structure that is referenced by a business object node.
		if (!type.getEnclosingModel().getApplication().getGUID().equals(this.getEnclosingModel().getApplication().getGUID())) {
			if ((type instanceof IStructure) && ((IStructure) type).isReferencedByBusinessObjectNode()) {
				status.addErrorMessage(Messages.getString("cannot.set.referened.cause.of.dep.app"));
				return status;
			}
		}

		final IDDICAttributeAspect ddicAttrAspect = getFirstDDICAttributeAspectFromAttributeAspects();
		// A language-dependent DDIC aspect on this attribute requires a language-dependent type;
		// without such an aspect, any type passes this check.
		if ((ddicAttrAspect != null) && ddicAttrAspect.isLanguageDependent() && (!Type.isTypeLanguageDependant(type))) {
			final String textId = "lang.dep.do.not.match";
			status.addErrorMessage(MessageFormat.format(Messages.getString(textId), this.getName(), type.getName()));
			return status;
		}

		// The two checks here apply only to structures referenced by a node. The
		// canAddAttributeOfType result is merged without returning, while a key attribute (null
		// context, so any node) with a non-indexable type returns at once.
		if (struct.isReferencedByBusinessObjectNode()) {
            status.addStatus(struct.canAddAttributeOfType(type));
            if( isKeyAtLeastOnce(null) && !Type.isTypeIndexable(type) )
            {
                final String textId = "cannot.set.referenced.cause.of.key.and.not.indexable";
                status.addErrorMessage(MessageFormat.format(Messages.getString(textId), this.getName(), type.getName()));
                return status;
            }
		}

		if (!status.hasErrors()) {
			final ITableNameService tns = FoundationManager.getInstance().getTableNameService();
			if(tns != null)
				tns.addWarningOnExistingDictionaryColumn(this, status);
			
		}

		return status;
	}

    /**
     * A null base result is replaced by an empty Status. Every argument reached through the
     * attribute paths must also accept the same minOccurs.
     */
    @Override
    public Status canSetMinOccurs(final long minOccurs) {

        Status status = super.canSetMinOccurs(minOccurs);
        if (status == null) {
            status = new Status();
        }

		final Collection<IAttributeArgumentRelation> argRelations = getArgumentRelations();
        for (final IAttributeArgumentRelation argRelation : argRelations) {
            status.addStatus(argRelation.getArgument().canSetMinOccurs(minOccurs));
        }

        // Validate min occurs change for persistent attributes
        if ((getDDICAttributeAspectFromAttributeAspects() != null) && !getDDICAttributeAspectFromAttributeAspects().isEmpty()
                && (getFirstDDICAttributeAspectFromAttributeAspects() != null)) {

            // A persistent attribute, meaning one with at least one DDIC aspect, that lies on any
            // key path may not change its minOccurs.
            if (participatesInKeyPath(null)) {
                status.addErrorMessage(Messages.getString("this.is.key.attribute.you.can.not.change.it.s.cardinality"));
            }

            if (!status.hasErrors()) {
                final ITableNameService tns = FoundationManager.getInstance().getTableNameService();
                if(tns != null)
                	tns.addWarningOnExistingDictionaryColumn(this, status);
            }

            return status;
        }

        return status;
    }

    /**
     * As in canSetMinOccurs, a null base result is replaced, and each related argument is checked
     * with the same maxOccurs.
     */
    @Override
    public Status canSetMaxOccurs(final long maxOccurs) {

        Status status = super.canSetMaxOccurs(maxOccurs);
        if (status == null) {
            status = new Status();
        }

		final Collection<IAttributeArgumentRelation> argRelations = getArgumentRelations();
        for (final IAttributeArgumentRelation argRelation : argRelations) {
            status.addStatus(argRelation.getArgument().canSetMaxOccurs(maxOccurs));
        }

        // Returns the argument check results at once when max equals the current min.
        if( getMinOccurs() == maxOccurs )
        {
            return status;
        }

        // Validate unbounded max occurs for persistent attributes
        if ((getDDICAttributeAspectFromAttributeAspects() != null) && !getDDICAttributeAspectFromAttributeAspects().isEmpty()
                && (getFirstDDICAttributeAspectFromAttributeAspects() != null) && (maxOccurs == MAX_OCCURS_INFINITY)) {

            // A persistent attribute may not become unbounded. A bounded maxOccurs falls through
            // with only the base and argument results.
            status.addErrorMessage(Messages.getString("this.attribute.belongs.to.persistant.structure.you.can.not.change.it.s.cardinality"));

            if (!status.hasErrors()) {
                final ITableNameService tns = FoundationManager.getInstance().getTableNameService();
                if(tns != null)
                	tns.addWarningOnExistingDictionaryColumn(this, status);
            }

            return status;
        }

        return status;
    }

    /**
     * Errors from the min check stop the call, so the max check is never run. For example, if
     * minOccurs 2 is rejected, maxOccurs is not looked at and only the min errors come back.
     */
    @Override
    public Status canSetCardinality(final long minOccurs, final long maxOccurs) {

        Status status = canSetMinOccurs(minOccurs);
        if (status != null && status.hasErrors())
            return status;

        if (status == null)
        {
            status = new Status();
        }

        return status.addStatus(canSetMaxOccurs(maxOccurs));
	}

	/**
	 * minOccurs 0 means optional, and any value of 1 or more means mandatory.
	 */
	public boolean isMandatory() {
		return getMinOccurs() > 0;
	}

	@Override
	protected void generateName() {

		if (getEnclosingStructure() != null) {
            generateUniqueAndValidName(NEW_STRUCT_ATTRIB_PREFIX);
		}
	}

	/**
	 * Replication is always refused with an error.
	 */
	@Override
	public Status canBeReplicated() {
		final Status status = new Status();
		status.addErrorMessage(Messages.getString("Attribute.2"));
		return status;
	}

	/**
	 * Attributes never contain other elements; the error is returned whatever the element and
	 * relation descriptor are.
	 */
	@Override
	public Status canContain(final IMFWElement element, final IMFWRelationDescriptor targetRelationDescriptor) {
		final Status status = new Status();
		status.addErrorMessage(Messages.getString("Attribute.3"));
		return status;
	}

	/**
	 * Base errors return early. Beyond them, deletion is blocked by the same condition that makes
	 * isReadOnly true: an attribute of a node-referenced structure that is part of the CAF
	 * persistency pattern.
	 */
	@Override
	public Status canDeleteElement() {
		final Status status = new Status();
		status.addStatus(super.canDeleteElement());
		if (status.hasErrors()) {
			return status;
		}

		final IStructure structure = getEnclosingStructure();
		// Allow deletion if not referenced by BusinessObjectNode or is referenced but not part of CAFPersistencyPattern
		if ((structure.isReferencedByBusinessObjectNode()) && (structure.isAttributePartOfCAFPersistencyPattern(this))) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.delete.attribute.strucure.referenced"), getName(), structure.getFullyQualifiedName()));
		}

		if (!status.hasErrors()) {
			final ITableNameService tns = FoundationManager.getInstance().getTableNameService();
            if(tns != null)
            	tns.addWarningOnExistingDictionaryColumn(this, status);
		}

		return status;
	}

	@Override
	public boolean isReadOnly() {
		// without even reaching the following part if was readOnly already
		if (super.isReadOnly()) {
			return true;
		}

		// Attribute is readonly if the structure is referenced by a BusinessObjectNode and if the attribute is part of the Pattern
		final IStructure structure = getEnclosingStructure();
		// Such attributes are also refused by canDeleteElement, so read-only pattern attributes
		// cannot be deleted either.
		final boolean valueToReturn = (structure.isReferencedByBusinessObjectNode()) && (structure.isAttributePartOfCAFPersistencyPattern(this));

		return valueToReturn;
	}
    
	/**
	 * Builds a new list on each call, with at most one relation per path; paths without a relation
	 * are skipped. The cardinality checks use this list to reach the related arguments.
	 */
	public Collection<IAttributeArgumentRelation> getArgumentRelations() {
		final Collection<IAttributeArgumentRelation> relations = new ArrayList<IAttributeArgumentRelation>();
		final Collection<IAttributePath> paths = getAttributePaths();

        for (final IAttributePath path : paths) {
			final IAttributeArgumentRelation relation = path.getAttributeArgumentRelationForAttributePath();
			if (relation != null) {
				relations.add(relation);
			}
		}

		return relations;
	}

    /**
     * The value goes to validateCAFIdentifier as its second argument in canSetName.
     */
    @Override
    protected boolean toVerifyForValidJavaName() {
        return false;
    }

	/**
	 * preDestructAttributeInstance is empty here, but it runs before super.dispose, so an override
	 * in a subclass can act before the base class tears the element down.
	 */
	@Override
	public void dispose() {
        preDestructAttributeInstance();
		super.dispose();
	}

}
