/*
 * Models a typed reference with a cardinality, such as an argument inside an operation message,
 * and keeps its minOccurs/maxOccurs, referenced type and name consistent with the rest of the
 * model. The canSet* and check* methods build Status objects of error messages for proposed
 * values, using the enclosing operation, its web service and existing mapping rules. Hooks from
 * the generated base give new instances a generated name, maxOccurs 1 and an XSD aspect, and on
 * deletion remove an anonymous referenced type and dependent mapping rules. Renames are copied
 * into the matching argument of the same-named operation in the enclosing interface.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.CAFPreferences;
import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.validation.MappingRuleValidator;
import com.sap.caf.foundation.mfw.versioning.PlatformVersions;
import com.sap.caf.foundation.mls.eventing.EventManager;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractTypeReferenceDefaultLogic;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TypeReference extends AbstractTypeReferenceDefaultLogic
		implements Serializable, ITypeReference {

	private static final long serialVersionUID = 1L;

	/**
	 * Base names handed to generateUniqueAndValidName by generateName: one for arguments of an
	 * input message, one for arguments of an output message.
	 */
	private static final String NEW_IN_OPERATION_ARG = "InputParameter";
	private static final String NEW_OUT_OPERATION_ARG = "OutputParameter";

	public static ITypeReference createTypeReference(
			final IModel model, final ITypeReferenceDAO dao) {

		final TypeReference instance = new TypeReference(model, dao);
		return instance;
	}

	public static ITypeReference createTypeReference(
			final IModel model, final ITypeReferenceDAO dao,
			final IModelEventChain eventChain) {

		final TypeReference instance = new TypeReference(model, dao, eventChain);
		return instance;
	}

	public TypeReference(final IModel model,
			final ITypeReferenceDAO dao,
			final IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public TypeReference(final IModel model, final ITypeReferenceDAO dao) {
		super(model, dao);
	}

	public TypeReference() {
	}

	/**
	 * Nothing is refreshed here, so a fresh Status with no messages is returned.
	 */
	@Override
	public Status actualize() {
		final Status status = new Status();
		return status;
	}

	/**
	 * Collects cardinality problems against the current values and a missing referenced type, then
	 * ties every message to this element. The check methods return null when a value is valid, so
	 * only failures contribute.
	 */
	@Override
	protected Status validateTypeReferenceInstance() {
		final Status status = new Status();
		status.addStatus(checkMinOccursValue(getMinOccurs()));
		status.addStatus(checkMaxOccursValue(getMaxOccurs()));
		if (getReferenced() == null)
			status.addErrorMessage(MessageFormat.format(Messages.getString("missing.type.for.element.0"), getDetailedDescription()));
		return attachModelElementToStatusMessages(status, this);
	}

	/**
	 * Defaults are applied only while event triggering is enabled. A new reference gets a
	 * generated name, maxOccurs 1 and an XSD aspect that is not nillable, has field type ALL and
	 * is not an XML attribute.
	 */
	@Override
	protected void customizeTypeReferenceInstance() {
		if (EventManager.isEventTriggeringEnabled()) {
			generateName();
			setMaxOccurs(1);
			final IXSDTypeReferenceAspect xsdTypeReferenceAspect = addNewXSDTypeReferenceAspectToTypeReferenceAspects();
			xsdTypeReferenceAspect.setName("XSDTypeReferenceAspect");
			xsdTypeReferenceAspect.setNillable(false);
			xsdTypeReferenceAspect.setFieldType(IFieldType.ALL);
			xsdTypeReferenceAspect.setXmlAttribute(false);
		}
	}

	@Override
	protected void postConstructTypeReferenceInstance() {
	}

	@Override
	protected void preDestructTypeReferenceInstance() {
	}

	/**
	 * An anonymous referenced type belongs to this reference, so it is deleted with it. The state
	 * check skips a type that is already being deleted, so a cascade does not delete it twice.
	 * Mapping rules and mapping configurations are then cleaned up, and the method returns true in
	 * every case.
	 */
	@Override
	protected boolean preDeleteTypeReferenceInstance() {
		final IType type = getReferenced();
		if ((type != null) && type.isAnnonymous() &&
				(type.getState() != STATE_IN_DELETION))
			type.delete();
		deleteAffectedMappingRules();
		removeFromMappingConfigurations();
		return true;
	}

	/**
	 * False when no type is referenced, because null is not an instance of ISimpleType.
	 */
	public boolean isSimple() {
		return (getReferenced() instanceof ISimpleType);
	}

	/**
	 * Example: maxOccurs 1 gives false, 2 gives true, and the infinity marker gives true through
	 * its own explicit test.
	 */
	public boolean isCollection() {
		return (getMaxOccurs() > 1) || isMaxOccursInfinite();
	}

	/**
	 * Checks a proposed minOccurs against the current maxOccurs and returns null rather than an
	 * empty Status when the value is valid. Example: with maxOccurs 3, a value of 5 or -1 fails,
	 * while with infinite maxOccurs a value of 5 passes.
	 */
	public Status checkMinOccursValue(long minOccursValue) {
		Status status = null;
		final long maxOccursValue = getMaxOccurs();
		if ((minOccursValue < 0) || ((minOccursValue > maxOccursValue) && (maxOccursValue != MAX_OCCURS_INFINITY))) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.set.minOccurs"), new Long(minOccursValue))
					+ " [" + getDetailedDescription() + "]");
		}
		return status;
	}

	@Override
	public boolean isReadOnly() {
		return getParent().isReadOnly();
	}

	/**
	 * Checks run in order: the web service restriction, then the range check, returning early on
	 * errors. A reference to a message (a fault) must have minOccurs 0. Existing mappings are
	 * checked last, using the proposed minimum with the current maximum. Example: 2 on a web
	 * service argument outside a new connectivity application fails at the first step.
	 */
	@Override
	public Status canSetMinOccurs(long arg0) {

		final Status status = new Status();
		// outside new connectivity applications, web service arguments keep a fixed cardinality
		if (!PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication())) {
			final IOperation operation = getOperationForAttribute();
			if (operation != null) {
				final IWSWebService ws = operation.getEnclosingWebService();
				if ((ws != null) && (arg0 != 1 && arg0 != 0)) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.change.cardinality.because.of.ws"),
							ws.getDetailedDescription()));
				}
			}
		}
		
		status.addStatus(checkMinOccursValue(arg0));
		if (status.hasErrors()) {
			return status;
		}
		
		if ((arg0 != 0) && (getReferenced() instanceof IMessage)) {
			status.addErrorMessage(Messages.getString("improper.fault.minOccurs"));
			return status;
		}
		
		status.addStatus(MappingRuleValidator.validateExistingMappings(this, arg0, getMaxOccurs()));
		return status;
	}

	/**
	 * Returns null when this reference is not inside an operation message. Otherwise it tries the
	 * input, output and fault roles in turn and throws IllegalStateException if the message
	 * belongs to none of them.
	 */
	private IOperation getOperationForAttribute() {
		final IOperationMessage operationMessage = getEnclosingOperationMessage();
		if (operationMessage == null) {
			return null;
		}

		IOperation operation = null;
		operation = operationMessage.getEnclosingOperationForIn();
		if (operation == null) {
			operation = operationMessage.getEnclosingOperationForOut();
			if (operation == null) {
				operation = operationMessage.getEnclosingOperationForFault();
				if (operation == null) {
					final StringBuilder err = new StringBuilder();
					err.append("Cannot find operation for operation message: ");
					err.append(operationMessage.toString());
					throw new IllegalStateException(err.toString());
				}
			}
		}
		return operation;
	}

	/**
	 * The infinity marker is always accepted. Otherwise a negative value or one below the current
	 * minOccurs fails. Example: with minOccurs 2, a value of 1 fails. The method returns null when
	 * the value is valid.
	 */
	public Status checkMaxOccursValue(long maxOccursValue) {
		Status status = null;
		final long minOccursValue = getMinOccurs();
		if ((maxOccursValue != MAX_OCCURS_INFINITY) && ((maxOccursValue < 0) || (maxOccursValue < minOccursValue))) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.set.maxOccurs"), new Long(maxOccursValue))
					+ " [" + getDetailedDescription() + "]");
		}
		return status;
	}

	/**
	 * Mirrors canSetMinOccurs. Web service arguments and fault references both need maxOccurs
	 * exactly 1, and existing mappings are checked with the current minOccurs.
	 */
	@Override
	public Status canSetMaxOccurs(long arg0) {

		Status status = new Status();
		// outside new connectivity applications, web service arguments keep a fixed cardinality
		if (!PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication())) {
			final IOperation operation = getOperationForAttribute();
			if (operation != null) {
				final IWSWebService ws = operation.getEnclosingWebService();
				if ((ws != null) && (arg0 != 1)) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.change.cardinality.because.of.ws"),
							ws.getDetailedDescription()));
				}
			}
		}
		
		status.addStatus(checkMaxOccursValue(arg0));
		if (status.hasErrors()) {
			return status;
		}
		
		if ((arg0 != 1) && (getReferenced() instanceof IMessage)) {
			status.addErrorMessage(Messages.getString("improper.fault.maxOccurs"));
			return status;
		}
		
		status.addStatus(MappingRuleValidator.validateExistingMappings(this, getMinOccurs(), arg0));
		return status;
	}

	/**
	 * Checks both bounds together instead of against the stored values, so a pair that moves both
	 * at once can pass where setting them one at a time would fail.
	 */
	public Status canSetCardinality(long minOccurs, long maxOccurs) {

		Status status = new Status();
		// outside new connectivity applications, web service arguments keep a fixed cardinality
		if (!PlatformVersions.isNewConnectivityApplication(getEnclosingModel().getApplication())) {
			final IOperation operation = getOperationForAttribute();
			if (operation != null) {
				final IWSWebService ws = operation.getEnclosingWebService();
				// Only 0..1 or 1..1 is allowed here, and a failure returns before the range check.
				if ((ws != null) && (((minOccurs != 1) && (minOccurs != 0)) || (maxOccurs != 1))) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.change.cardinality.because.of.ws"),
							ws.getDetailedDescription()));
				}
				if(status.hasErrors()) {
					return status;
				}
			}
		}

		// By precedence, a negative minimum always fails, while min > max or a negative max fails
		// only when max is not the infinity marker. Example: 3..2 adds both the minOccurs and the
		// maxOccurs message, and 3..infinite passes.
		if ((minOccurs < 0) || ((minOccurs > maxOccurs) || (maxOccurs < 0)) && (maxOccurs != MAX_OCCURS_INFINITY)) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.set.minOccurs"), new Long(minOccurs))
					+ " [" + getDetailedDescription() + "]");
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.set.maxOccurs"), new Long(maxOccurs))
					+ " [" + getDetailedDescription() + "]");
		}
		
		if (status.hasErrors()) return status;
		
		// A reference to a message must be exactly 0..1.
		if ((getReferenced() instanceof IMessage)) {
			if (minOccurs != 0) {
				status.addErrorMessage(Messages.getString("improper.fault.minOccurs"));
				return status;
			}
			if (maxOccurs != 1) {
				status.addErrorMessage(Messages.getString("improper.fault.maxOccurs"));		
				return status;
			}
		}
		
		status.addStatus(MappingRuleValidator.validateExistingMappings(this, minOccurs, maxOccurs));
		return status;
	}

	private Status checkArgumentName(final String name) {
		return null;
	}

	/**
	 * Combines the inherited name check with CAF identifier validation.
	 */
	@Override
	public Status canSetName(final String name) {
		Status status = super.canSetName(name);
		status.addStatus(Validators.validateCAFIdentifier(name));
		
		final Status nameStatus = checkArgumentName(name);
		if (status != null)
			status.addStatus(nameStatus);
		else
			status = nameStatus;
		
		// Uniqueness within the operation message is checked only when the name differs from the
		// current one ignoring case, so changing "Foo" to "foo" does not collide with the element
		// itself.
		if ((getEnclosingOperationMessage() != null) && 
			(name != null) && 
			(!name.equalsIgnoreCase(this.getName()))) {
			
			Status used = getEnclosingOperationMessage().isUsedArgumentName(name);
			status = (status == null) ? used : status.addStatus(used);
		}
		
		return attachModelElementToStatusMessages(status, this);
	}

	public boolean isMaxOccursInfinite() {
		return getMaxOccurs() == MAX_OCCURS_INFINITY;
	}

	public void setMaxOccursInfinite() {
		setMaxOccurs(MAX_OCCURS_INFINITY);
	}

	/**
	 * Walks every path that references this element. Target-attribute and attribute mapping rules
	 * are deleted outright, but a custom-coded rule only has this path removed and otherwise
	 * survives.
	 */
	protected void deleteAffectedMappingRules() {
		final Collection<ITypeReferencePath> typeReferencePaths = queryTypeReferencePaths();
		for (ITypeReferencePath path : typeReferencePaths) {
			IMappingRule mappingRule = path.getTargetAttributePathMappingRule();
			if (mappingRule != null) {
				mappingRule.delete();
			}
			IAttributeMappingRule attributeMappingRule = path.getAttributeMappingRule();
			if (attributeMappingRule != null) {
				attributeMappingRule.delete();
			}
			ICustomCodedMappingRule customCodedMappingRule = path.getCustomCodedMappingRule();
			if (customCodedMappingRule != null) {
				customCodedMappingRule.deleteFromCustomCodedMappingRules(path);
			}
		}
	}

	/**
	 * Only the input and output roles are handled. An operation in either role that is a CAF
	 * operation drops this reference from its mapping configuration.
	 */
	protected void removeFromMappingConfigurations() {
		
		final IOperationMessage operationMessage = getEnclosingOperationMessage();
		if (operationMessage == null) 
			return;

		IOperation op = getEnclosingOperationMessage().getEnclosingOperationForIn();
		if (op!=null && op instanceof ICAFOperation) {			
			((CAFOperation)op).removeFromMappingConfiguration(this);
		}
		op = getEnclosingOperationMessage().getEnclosingOperationForOut();
		if (op!=null && op instanceof ICAFOperation) {
			((CAFOperation)op).removeFromMappingConfiguration(this);
		}		
	}

	/**
	 * A fault argument, or a reference outside any operation message, keeps its name unchanged.
	 */
	protected void generateName() {
		final IOperationMessage opMessage = getEnclosingOperationMessage();
		if (opMessage != null) {			 
			if (opMessage.getEnclosingOperationForIn() != null) {
				generateUniqueAndValidName(NEW_IN_OPERATION_ARG);
			} else if (opMessage.getEnclosingOperationForOut() != null) {
				generateUniqueAndValidName(NEW_OUT_OPERATION_ARG);
			}
		}
	}

	/**
	 * Unlike queryTypeReferencePaths, which returns every path that passes through this element,
	 * this keeps only the paths that end at it.
	 */
	public Collection<ITypeReferencePath> getTypeReferencePathsToElement() {
		final Collection<ITypeReferencePath> result = new ArrayList<ITypeReferencePath>();
		final Collection<ITypeReferencePath> paths = queryTypeReferencePaths();
		for (final ITypeReferencePath typeReferencePath : paths) {
			if (equals(typeReferencePath.getLastReference())) {
				result.add(typeReferencePath);
			}
		}
		return result;
	}

	/**
	 * Rejects null and any type whose reuse is restricted. Other types produce an empty Status.
	 */
	@Override
	public Status canSetReferenced(IType arg0) {		
		Status status = new Status();
		if(arg0==null) {
			status.addErrorMessage(Messages.getString("refferenced.null.type"));
		} else if (arg0.isTypeReuseRestricted()) {
			status.addErrorMessage("");
		}
		return status;
	}

	@Override
	protected boolean toVerifyForValidJavaName() {
		return false;
	}
	
	/*
	 * Returns all the type reference paths associated with this type reference
	 * object.
	 */
	public Collection<ITypeReferencePath> queryTypeReferencePaths() {

		final Collection<ITypeReferencePath> paths = new ArrayList<ITypeReferencePath>();

		final IModel model = getEnclosingModel();
		// Referencers are looked up across the whole enclosing model, and only those that are type
		// reference paths are kept.
		final Collection<IMFWReferencer> referencers = model.getReferencers(this);
		for (final IMFWReferencer referencer : referencers) {
			final IMFWElement referencerElement = referencer.getReferencer();
			if (referencerElement instanceof ITypeReferencePath) {
				paths.add((ITypeReferencePath) referencerElement);
			}
		}
		return paths;
	}
	/*
	 * Returns the name of the output part. For metamodel versions up to 37
	 * this is "return", unless the property getOutputPartNameFromModel is
	 * "true"; then, as for later versions, it is the type reference name.
	 */
	public String getOutputParameterName(){
		// Integer.valueOf throws NumberFormatException if the metamodel version is not numeric.
		// Example: version "37" with the property unset yields "return", and "38" yields the name.
		String metamodelVersion = getEnclosingModel().getApplication().getMetamodelVersion();
		String cafProperty = CAFPreferences.getProperties().getProperty("getOutputPartNameFromModel");
		return Integer.valueOf(metamodelVersion) <= 37 ? "true".equals(cafProperty) ? 
				getName() : "return" : getName();
	}

	/**
	 * An explicit Java name on the first Java aspect takes priority. When there is no aspect, or
	 * its name is null, the model name is converted into a valid Java identifier.
	 */
	public String getJavaName() {
		
		String name = null;
		final IJavaTypeReferenceAspect aspect = getFirstJavaTypeReferenceAspectFromTypeReferenceAspects();
		if (aspect != null) {
			name = aspect.getJavaName();
		}
		if (name == null) 
			name = Validators.getValidJavaIdentifier(getName());
		return name;
	}

	@Override
	public void setName(String arg0) {
		
		// The old name is captured before renaming because the input counterpart is looked up by
		// it.
		String oldName = getName();
		
		super.setName(arg0);
		
		final IOperationMessage enclosingOperationMessage = getEnclosingOperationMessage();
		
		if (enclosingOperationMessage == null)
			return;
		
		boolean isIn = false;
		boolean isOut = false;
		
		// fetch the corresponding operation
		IOperation cafOperation = enclosingOperationMessage.getEnclosingOperationForIn();
		if (cafOperation != null) {
			isIn = true;
		} else {
			cafOperation = enclosingOperationMessage.getEnclosingOperationForOut();
			if (cafOperation != null) {
				isOut = true;
			}
		}
		
		// Fault arguments and operations with a dedicated mapping configuration are not copied.
		// Short-circuiting means cafOperation is dereferenced only when one of the lookups found
		// it.
		if ((!isIn && !isOut) || cafOperation.isMappingConfigurationDedicated())
			return;

		IInterface cafInterface = cafOperation.getInterface();
		IOperation mappingOperation = cafInterface.getOperationFromOperationsByName(cafOperation.getName(), true);
		if (mappingOperation == null)
			return;

		// get the replica of this model element.
		IOperationMessage mappingOperationMessage = null;
		ITypeReference typeReferenceFromArgumentsByName = null;
		// An input counterpart is matched by the old argument name, while an output counterpart is
		// simply the first output argument.
		if (isIn) {
			mappingOperationMessage = mappingOperation.getInputOperationMessage();
			if (mappingOperationMessage != null)
				typeReferenceFromArgumentsByName = mappingOperationMessage.getTypeReferenceFromArgumentsByName(oldName);
			
		} else if(isOut) {
			mappingOperationMessage = mappingOperation.getOutputOperationMessage();
			if (mappingOperationMessage != null) {
				List<ITypeReference> outArguments = mappingOperationMessage.getArguments();
				if (outArguments != null && !outArguments.isEmpty()) {
					typeReferenceFromArgumentsByName = outArguments.get(0);
				}
			}
		}
		
		if (typeReferenceFromArgumentsByName != null) {
			typeReferenceFromArgumentsByName.setName(arg0);
		}
		return;
	}
}
