/*
 * Holds the behaviour of a type model element: consistency checks, static classification helpers,
 * reuse-restriction flags, cascaded-delete checks and XSD metadata lookup. Validation joins the
 * name rules with an inheritance-cycle search over a graph whose vertices are types and whose only
 * edge is each type's supertype. The reuse flags, the XSD QName and the global-element marker are
 * all kept in named configurations, with values stored as strings in entries looked up by key.
 * Deletion checks ask the model for referencers and reject any that lie outside the subtree being
 * deleted.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.common.utils.GraphUtils;
import com.sap.caf.foundation.common.utils.Vertex;
import com.sap.caf.foundation.common.utils.VertexIterator;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractTypeDefaultLogic;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;

import javax.xml.namespace.QName;

/**
 * Implementation of the structural behavior of the type model element according
 * to the methodology of the CAF.
 */
public class Type extends AbstractTypeDefaultLogic implements Serializable,
        IType {

    private static final long serialVersionUID = 1L;

    // Instantiation
    public static IType createType(IModel model, ITypeDAO dao) {
        return new Type(model, dao);
    }

    /**
     * Same as the two-argument factory, but the instance also gets the given event chain passed to
     * the superclass.
     */
    public static IType createType(IModel model, ITypeDAO dao,
            IModelEventChain eventChain) {
        return new Type(model, dao, eventChain);
    }

    public Type(IModel model, ITypeDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }

    public Type(IModel model, ITypeDAO dao) {
        super(model, dao);
    }

    public Type() {
    }

    // Fault-Tolerance
    public Status actualize() {
        // Nothing is repaired here; the caller always gets a new Status with no messages added.
        return new Status();
    }

    // Consistency Check
    protected Status validateTypeInstance() {
        // Both checks add to this one Status, so the caller sees the name messages and any cycle
        // error together.
        Status s = new Status();

        // --- check type name
        Status nameStatus = checkTypeName(getName());
        s.addStatus(nameStatus);

        // inheritance cycle
        checkForCyclicInheritance(s);
        return s;
    }

    /*
     * Logic API
     */

    public static boolean isSimple(IType type) {
        // instanceof is false for null, so a null type is reported as not simple.
        if (type instanceof ISimpleType) {
            return true;
        }
        return false;
    }

    /**
     * Get the builtin DDIC type from the first DDIC aspect of this type
     */
    private static String getDefaultDDicTypeForType(IType type) {
        // The cast needs an ISimpleType; the callers here call it only after isSimple has returned
        // true.
        ISimpleType argType = (ISimpleType) type;
        IDDICSimpleTypeAspect a = argType
                .getFirstDDICSimpleTypeAspectFromAspects();
        // A type without a DDIC simple type aspect gives null, and isTypeIndexable then answers
        // false.
        return a != null ? a.getBuiltInType() : null;
    }

    /**
     * Get the backend length for the aspect that provides the DDIC type.
     */
    private static int getDefaultDDicLengthForType(IType type) {
        ISimpleType argType = (ISimpleType) type;
        IDDICSimpleTypeAspect a = argType
                .getFirstDDICSimpleTypeAspectFromAspects();
        // -1 marks a missing aspect; isTypeIndexable treats any length of zero or less as not
        // indexable.
        return a != null ? a.getDefaultLength() : -1;
    }

    /**
     * Built-in DDIC type names that may be indexed; the lookup compares them ignoring case.
     */
    private static final String[] DDIC_TYPES_INDEXABLE = new String[9];
    static {
        DDIC_TYPES_INDEXABLE[0] = "date";
        DDIC_TYPES_INDEXABLE[1] = "decimal";
        DDIC_TYPES_INDEXABLE[2] = "double";
        DDIC_TYPES_INDEXABLE[3] = "integer";
        DDIC_TYPES_INDEXABLE[4] = "float";
        DDIC_TYPES_INDEXABLE[5] = "long";
        DDIC_TYPES_INDEXABLE[6] = "short";
        DDIC_TYPES_INDEXABLE[7] = "string";
        DDIC_TYPES_INDEXABLE[8] = "time";
    }

    /**
     * Checks whether this type is indexable; strings are only indexable with
     * a length between 1 and 1000.
     * 
     * @param type
     * @return boolean
     */
    public static boolean isTypeIndexable(IType type) {
        if (!isSimple(type)) {
            return false;
        }

        String ddicType = getDefaultDDicTypeForType(type);
        if (ddicType == null) {
            return false;
        }

        // For example, "Decimal" matches "decimal" and is indexable at any length, while "boolean"
        // matches nothing and the loop falls through to false.
        for (String indexableType : DDIC_TYPES_INDEXABLE) {
            if (indexableType.equalsIgnoreCase(ddicType)) {
                // Only strings have a length limit: a string type is indexable only when its
                // default length lies in 1..MAX_INDEXABLE_STRING_LENGTH, so a length of 0 or -1
                // fails.
                if (ddicType.equalsIgnoreCase("string")) {
                    int length = getDefaultDDicLengthForType(type);
                    if (length > IDDICAttributeAspect.MAX_INDEXABLE_STRING_LENGTH || length <= 0) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * This determines whether a type is language dependent in the sense that
     * its content may vary across different languages or not.
     * 
     * @param type
     */
    public static boolean isTypeLanguageDependant(IType type) {
        // Only a simple type whose built-in type equals IXSDType.STRING counts as language
        // dependent; complex types and null always give false.
        if (type instanceof ISimpleType) {
            ISimpleType t = (ISimpleType) type;
            if (t.getBuiltInType().equals(IXSDType.STRING)) {
                return true;
            }
        }

        return false;
    }

    // Customize Notification
    protected void customizeTypeInstance() {
    }

    // Construct Notification
    protected void postConstructTypeInstance() {
    }

    // Destruct Notification
    protected void preDestructTypeInstance() {
    }

    // Delete Notification
    protected boolean preDeleteTypeInstance() {
        // Returning true means this class never vetoes a delete.
        return true;
    }

    /**
     * Type name rules check.
     */
    private Status checkTypeName(String name) {
        Status nameStatus = new Status();

        return attachModelElementToStatusMessages(nameStatus, this);
    }

    /**
     * Combines the superclass check, the CAF identifier rules, the name-length rule for the
     * enclosing package and, for a real rename, a uniqueness check within that package.
     */
    public Status canSetName(String name) {
        Status s = super.canSetName(name);
        s.addStatus(Validators.validateCAFIdentifier(name));
        s.addStatus(Validators.validateCAFTypeNameLength(name,
                getEnclosingPackage()));

        // --- check type name
        Status nameStatus = checkTypeName(name);
        if (s != null) {
            s.addStatus(nameStatus);
        } else {
            s = nameStatus;
        }

        // name already used in the enclosing package
        if (name != null && !name.equalsIgnoreCase(getName())) {
            Status used = getEnclosingPackage().isUsedTypeName(name);
            // The Status returned by addStatus becomes s, so the package result is kept together
            // with the earlier checks.
            s = s == null ? used : s.addStatus(used);
        }

        return attachModelElementToStatusMessages(s, this);
    }

    /*
     * Inheritance Cycle Check
     */
    public static class TypeInheritanceVertex implements Vertex {
        private IType type;

        public TypeInheritanceVertex(IType type) {
            this.type = type;
        }

        public String getName() {
            return type.getName();
        }

        public VertexIterator getChildren() {
            return new TypeInheritanceVertexIterator(type);
        }

        public int hashCode() {
            return type.hashCode();
        }

        public boolean equals(Object vertex) {
            // The argument is cast without a check, so it must be a TypeInheritanceVertex.
            TypeInheritanceVertex v = (TypeInheritanceVertex) vertex;
            return type.equals(v.type);
        }
    }

    /**
     * Yields at most one child, the supertype of the type it was built for, because a type has a
     * single superclass.
     */
    private static class TypeInheritanceVertexIterator implements VertexIterator {
        private IType current;

        public TypeInheritanceVertexIterator(IType current) {
            this.current = current;
        }

        public boolean hasNext() {
            return current != null && current.getSuperType() != null;
        }

        public Vertex getNext() {
            if (hasNext()) {
                Vertex v = new TypeInheritanceVertex(current.getSuperType());
                // Clearing current makes hasNext false afterwards, so the supertype is returned
                // only once.
                current = null;
                return v;
            } else {
                return null;
            }
        }
    }

    private void checkForCyclicInheritance(Status s) {
        // The walk starts at this type and follows the supertype chain built by
        // TypeInheritanceVertex; for example, A extends B and B extends A gives a cycle.
        boolean cycle = GraphUtils
                .hasCycle(new TypeInheritanceVertex(this));
        if (cycle) {
            // The message names this type's fully qualified name, and the error is tied to this
            // element.
            s.addErrorMessage(MessageFormat.format(Messages
                    .getString("type.cyclic.inheritance.itself"),
                    new Object[] { getFullyQualifiedName() }), this);
        }
    }

    // Override
    public boolean isReadOnly() {
        // The element is read-only if either the superclass says so or isReadonly is true.
        return super.isReadOnly() || isReadonly();
    }

    /*
     * Reuse restrictions management
     */
    public static final String CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED = "reuse_restricted";
    /**
     * The configuration name and the entry key are the same string; the propagate entry is kept in
     * that same configuration under its own key.
     */
    public static final String ENTRY_NAME_TYPE_REUSE_RESTRICTED = "reuse_restricted";
    public static final String ENTRY_NAME_PROPAGATE_TYPE_REUSE_RESTRICTED = "propagate_reuse_restricted";

    /**
     * Gives true only when the stored value is exactly "true", matched case-sensitively, so "TRUE"
     * gives false. A missing configuration, entry or value also gives false.
     */
    public boolean isTypeReuseRestricted() {
        IConfiguration configuration = getConfigurationFromConfigurationsByName(Type.CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED);
        if (configuration == null)
            return false;

        IEntry entry = configuration
                .getEntryByKey(Type.ENTRY_NAME_TYPE_REUSE_RESTRICTED);
        if (entry == null)
            return false;

        if (entry.getValue() == null) {
            return false;
        } else if (entry.getValue().equals(Boolean.TRUE.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads the propagate entry of the same configuration under the same rules: only the exact
     * value "true" gives true.
     */
    public boolean isPropagateTypeReuseRestricted() {
        IConfiguration configuration = getConfigurationFromConfigurationsByName(Type.CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED);
        if (configuration == null)
            return false;

        IEntry entry = configuration
                .getEntryByKey(Type.ENTRY_NAME_PROPAGATE_TYPE_REUSE_RESTRICTED);
        if (entry == null)
            return false;

        if (entry.getValue() == null) {
            return false;
        } else if (entry.getValue().equals(Boolean.TRUE.toString())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Creates the configuration and the entry only when they are missing, so repeated calls update
     * one entry. Passing false keeps the entry and stores "false".
     */
    public void setTypeReuseRestricted(boolean restricted) {
        IConfiguration configuration = getConfigurationFromConfigurationsByName(Type.CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED);
        if (configuration == null) {
            configuration = addNewConfigurationToConfigurations();
            configuration
                    .setName(Type.CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED);
        }
        IEntry entry = configuration
                .getEntryByKey(Type.ENTRY_NAME_TYPE_REUSE_RESTRICTED);
        if (entry == null) {
            entry = configuration.addNewEntryToEntries();
            entry.setKey(Type.ENTRY_NAME_TYPE_REUSE_RESTRICTED);
        }
        entry.setValue((new Boolean(restricted)).toString());
    }

    /**
     * Same create-on-demand steps as setTypeReuseRestricted, but writes the propagate entry.
     */
    public void setPropagateTypeReuseRestricted(boolean propagate) {
        IConfiguration configuration = getConfigurationFromConfigurationsByName(Type.CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED);
        if (configuration == null) {
            configuration = addNewConfigurationToConfigurations();
            configuration
                    .setName(Type.CONFIGURATION_NAME_TYPE_REUSE_RESTRICTED);
        }
        IEntry entry = configuration
                .getEntryByKey(Type.ENTRY_NAME_PROPAGATE_TYPE_REUSE_RESTRICTED);
        if (entry == null) {
            entry = configuration.addNewEntryToEntries();
            entry.setKey(Type.ENTRY_NAME_PROPAGATE_TYPE_REUSE_RESTRICTED);
        }
        entry.setValue((new Boolean(propagate)).toString());
    }

    /*
     * IMFWCompositeElement Contract API.
     */

    protected Status canDeleteCascadedHelper(Collection subTreeElements) {
        Status s = new Status();
        // The superclass result is checked first; if it has errors, the method returns at once and
        // skips the referencer scan.
        s.addStatus(super.canDeleteCascaded(subTreeElements));
        if (s.hasErrors())
            return s;

        Collection<IMFWReferencer> referencers = model.getReferencers(this);
        Collection<IMFWReferencer> nonSubTreeElementReferencers = new ArrayList<IMFWReferencer>();
        for (IMFWReferencer referencer : referencers) {
            IMFWElement element = referencer.getReferencer();
            IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
            // A referencer blocks the delete only if its relation is not a composition in either
            // direction, its element is not in the subtree being deleted and it is not already
            // marked deleted.
            if (!relationDescriptor.isComposition()
                    && !relationDescriptor.isOppositeComposition()
                    && !subTreeElements.contains(element)
                    && element.getState() != STATE_DELETED) {
                nonSubTreeElementReferencers.add(referencer);
            }
        }

        if (nonSubTreeElementReferencers.size() > 0) {
            // Adds one error per blocking referencer, each built from that referencer's detailed
            // description.
            for (IMFWReferencer ref : nonSubTreeElementReferencers) {
                s.addErrorMessage(MessageFormat.format(Messages
                        .getString("the.object.is.refererenced.by.0"), ref
                        .getReferencer().getDetailedDescription()));
            }
        }

        return s;
    }

    // /////////////////////////////////////////////////////////////////////////////
    // IXSDType implementation (ONLY valid for IXSDType ComplexTypes)
    // /////////////////////////////////////////////////////////////////////////////
    public QName getXSDQName() {
        // Reads the "xsd.QName" entry of the configuration named "WSDL"; the result is null when
        // the configuration, the entry or a non-blank value is missing.
        return getQNameFromConfiguration("xsd.QName");
    }

    private QName getQNameFromConfiguration(String key) {
        IConfiguration conf = getConfigurationFromConfigurationsByName("WSDL");
        if (conf == null)
            return null;

        IEntry entry = conf.getEntryByKey(key);
        if (entry == null)
            return null;

        // stored as "namespace,localPart"
        String value = entry.getValue();
        if (value == null || value.trim().length() == 0) {
            return null;
        } else {
            // For example, "urn:a,Person" gives namespace "urn:a" and local part "Person". The
            // value must contain a comma, and any text after a second comma is ignored.
            String[] split = value.split("[,]");
            return new QName(split[0], split[1]);
        }
    }

    /**
     * Tests if this complex type has other structural types that embed it
     * attributes wise.
     */
    public boolean hasEnclosingStructures() {
        // Only referencers that are Attribute elements count, so a type used as an attribute's
        // type of another structure gives true; other references are ignored.
        Collection<IMFWReferencer> referencers = getEnclosingModel()
                .getReferencers(this);
        for (IMFWReferencer referencer : referencers) {
            IMFWElement element = referencer.getReferencer();
            if (element instanceof Attribute) {
                return true;
            }
        }
        return false;
    }

    public static final String CONFIGURATION_NAME_GLOBAL_ELEMENT = "xsd.globalElementDeclaration";

    public boolean isGlobalElement() {
        // Only the presence of a configuration with this name is checked; its entries are never
        // read.
        IConfiguration conf = getConfigurationFromConfigurationsByName(CONFIGURATION_NAME_GLOBAL_ELEMENT);
        return conf != null;
    }

    public void setGlobalElement() {
        // Adds a new configuration with this name on each call, without first looking for an
        // existing one.
        IConfiguration conf = addNewConfigurationToConfigurations();
        conf.setName(CONFIGURATION_NAME_GLOBAL_ELEMENT);
    }
}
