package com.sap.caf.foundation.mfw.refactoring.replicators;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.StatusAndResult;
import com.sap.caf.foundation.mfw.refactoring.IReplicator;
import com.sap.caf.foundation.mfw.refactoring.ReplicationContext;
import com.sap.caf.foundation.mfw.refactoring.ReplicationResult;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class that implements <code>IReplicator</code> based on the
 * Template Method design pattern. The Template Method defines the general
 * mechanism of the replication (in this case replication of the instance which
 * is a part of the <code>copyInstance</code> template method of the
 * superclass), while derived classes implement particular aspects of the
 * replication that depend on the type of the source instance. These
 * particularities are structured in the <code>replicateElement</code> template
 * method.
 * <p>
 * <code>CAFOperationReplicator</code> replicates the CAF operation together
 * with its input, output and fault arguments and its Java operation aspect.
 * Anonymous argument types are replicated as well.
 * </p>
 * <p>
 * During finalization the arguments of the replicated operation are reassociated
 * with the replicated simple types, messages and structures.
 * </p>
 */
class CAFOperationReplicator extends AbstractReplicator {
	
	/**
	 * The context key under which source operations are mapped to their replicated copies for the
	 * finalization step.
	 */
	static String OPERATION_REPLICATOR_SPECIFIC_DATA = "OPERATION_REPLICATOR_SPECIFIC_DATA"; //$NON-NLS-1$
	
	public CAFOperationReplicator() {
	}
	
	/**
	 * @see com.sap.caf.foundation.mfw.refactoring.replicators.AbstractReplicator#replicateElement(com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.IMFWElement, com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor, java.util.Collection, com.sap.caf.foundation.mfw.refactoring.ReplicationContext)
	 */
	@Override
	protected ReplicationResult replicateElement(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			Collection<IMFWElement> renamedElements, 
			ReplicationContext ctx) {
		
		return replicateCAFOperation(srcElement, targetHost, targetRelationDescriptor, renamedElements, ctx);
	}

	/**
	 * Replicates a CAF Operation based on a source instance.
	 */	
	private ReplicationResult replicateCAFOperation(IMFWElement srcElement,
			IMFWElement targetHost,
			IMFWRelationDescriptor targetRelationDescriptor,
			Collection<IMFWElement> renamedElements, 
			ReplicationContext ctx) {
		
		Status status = new Status();
		
		ICAFOperation srcOperation = (ICAFOperation) srcElement;
		StatusAndResult statusAndResult = copyElementInstance(srcOperation, 
				                                              targetHost,
				                                              targetRelationDescriptor);

		status.addStatus(statusAndResult.getStatus());
		if (status.hasErrors()) {
			return new ReplicationResult(null, status, renamedElements);
		}
		ICAFOperation replicatedOperation = (ICAFOperation) statusAndResult.getElement();

		// Set the CAF Operation name, since it may differ from default name.
		status.addStatus(setElementName(replicatedOperation, srcOperation.getName(), renamedElements));
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedOperation, status, renamedElements);
		}

		// Set other CAF Operation attributes.
		replicatedOperation.setDescription(srcOperation.getDescription());
		replicatedOperation.setImplemented(srcOperation.isImplemented());
		replicatedOperation.setObeyPermissions(srcOperation.isObeyPermissions());
		replicatedOperation.setTransactionType(srcOperation.getTransactionType());
		replicatedOperation.setType(srcOperation.getType());
		replicatedOperation.setVersion(srcOperation.getVersion());
		
		// Replicate operation messages.
		status.addStatus(replicateCAFOperationMessages(replicatedOperation,
				                                       srcOperation,
				                                       renamedElements,
				                                       ctx));
		
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedOperation, status, renamedElements);
		}		
		
		// Replicate CAF Operation Java aspect.
		status.addStatus(replicateCAFOperationJavaAspect(replicatedOperation, srcOperation));
		
		if (status.hasErrors()) {
			return new ReplicationResult(replicatedOperation, status, renamedElements);
		}
		
		// Operations are recorded only after all their parts replicated without errors, so
		// finalization skips failed operations.
		Map<ICAFOperation, ICAFOperation> operationsMap = (Map<ICAFOperation,ICAFOperation>)ctx.getReplicatorSpecificData().get(OPERATION_REPLICATOR_SPECIFIC_DATA);
		if (operationsMap == null) {
			operationsMap = new HashMap<ICAFOperation,ICAFOperation>();
			ctx.getReplicatorSpecificData().put(OPERATION_REPLICATOR_SPECIFIC_DATA, operationsMap);
		}
		operationsMap.put(srcOperation, replicatedOperation);
		return new ReplicationResult(replicatedOperation, status, renamedElements);
	}
	
	/**
	 * Copies the Java Operation Aspects of the source CAF Operation onto the first
	 * Java Operation Aspect of the replicated operation, creating it if missing.
	 * Any other kind of operation aspect results in an error.
	 */
	private Status replicateCAFOperationJavaAspect(ICAFOperation replicatedOperation, ICAFOperation srcOperation) {
		Status status = new Status();
		
		Collection<IOperationAspect> operationAspects = srcOperation.getOperationAspects();
		
		// A null or empty aspect collection is not an error; the status is returned unchanged.
		if (operationAspects == null || operationAspects.size() == 0)
			return status;
		
		for (IOperationAspect operationAspect : operationAspects) {
			if (operationAspect == null) {
				continue;
			}
			
			if(operationAspect instanceof IJavaOperationAspect) {
				
				IJavaOperationAspect srcAspect = (IJavaOperationAspect) operationAspect;
				IJavaOperationAspect dstAspect = null;
				
				// Look up the first Java Operation Aspect of the replicated operation
				Collection<IOperationAspect> dstOperationAspects = replicatedOperation.getOperationAspects();
				
				// Every Java aspect of the source is written onto the same first Java aspect of
				// the copy, so with several source aspects the last one wins.
				for(IOperationAspect current : dstOperationAspects) {
					if(current instanceof IJavaOperationAspect) {
						dstAspect = (IJavaOperationAspect)current;
						break;
					}
				}
				
				if (dstAspect == null) { 
					dstAspect = replicatedOperation.addNewJavaOperationAspectToOperationAspects();
				}
				
				dstAspect.setDescription(srcAspect.getDescription());
				dstAspect.setName(srcAspect.getName());
				dstAspect.setJavaName(srcAspect.getJavaName());
				dstAspect.setVersion(srcAspect.getVersion());
				
			} else {
				// Any operation aspect that is not a Java aspect stops the loop with an error,
				// even when it comes after a Java aspect that was already copied.
				status.addErrorMessage(Messages.getString("CAFOperationReplicator.1")); //$NON-NLS-1$
				return status;
			}
			
		}
		
		return status;
	}

	/**
	 * Replicates the input and output messages of a CAF Operation.
	 * The arguments of the input operation message are replicated first,
	 * followed by the arguments of the output operation message.
	 * It is assumed that there are no name clashes
	 * between the output and the input operation messages.
	 * Finally all fault operation messages that do not mirror an already replicated fault operation message
	 * are replicated.
	 * For each CAF operation message that is replicated, all its arguments
	 * are also replicated properly along with the type references.
	 */
	private Status replicateCAFOperationMessages(ICAFOperation replicatedOperation, 
			                                     ICAFOperation srcOperation,
			                                     Collection<IMFWElement> renamedElements,
			                                     ReplicationContext ctx) {
		Status status = new Status();		

		
		// Replicate input arguments (only if defined in the source operation)
		IOperationMessage srcOperationMessage = srcOperation.getInputOperationMessage();
		if (srcOperationMessage != null) {
			List<ITypeReference> srcInputArguments = srcOperationMessage.getArguments(); 
			for (ITypeReference srcArgument : srcInputArguments) {
				status.addStatus(replicateCAFOperationArgument(replicatedOperation, 
													   srcArgument, 
													   replicatedOperation.addNewInputArgument(), // arg will be finished with replicateCAFOperationArgument()
													   renamedElements,
													   ctx));			
				if (status.hasErrors()) {
					return status;
				}
			}
		}		
		
		// Replicate output arguments
		srcOperationMessage = srcOperation.getOutputOperationMessage();
		if (srcOperationMessage != null) {
			List<ITypeReference> srcOutputArguments = srcOperationMessage.getArguments(); 
			for (ITypeReference srcArgument : srcOutputArguments) {
				status.addStatus(replicateCAFOperationArgument(replicatedOperation, 
													   srcArgument, 
													   replicatedOperation.addNewOutputArgument(), // arg will be finished with replicateCAFOperationArgument()
													   renamedElements,
													   ctx));
				if (status.hasErrors()) {
					return status;
				}
			}
		}	
		
		// Replicate fault arguments (fault arguments are exceptions)
		Collection<IOperationMessage> srcFaultMessages = srcOperation.getFaultOperationMessages();
		if (srcFaultMessages != null) {
			for (IOperationMessage srcFaultMessage : srcFaultMessages) {
				// Replicate fault argument only if it is not already a fault argument in some of the
				// previously replicated messages. Since a fault argument refers to an exception
				// class (message) then use the fully qualified class name to discover already
				// replicated exception class.
				List<ITypeReference> srcFaultMessageArguments = srcFaultMessage.getArguments();
				// Label used to skip to the next source fault argument once a copy with the same
				// exception class is found.
				nextSrcFaultArgument: 
				for (ITypeReference srcArgument : srcFaultMessageArguments) {
					// Assumes each fault argument references a message with a Java exception
					// aspect; any other referenced type, or a message without that aspect, fails
					// here.
					String srcQualifiedName = ((IMessage) srcArgument.getReferenced()).getFirstJavaExceptionAspectFromMessageAspects().getFullyQualifiedClassName();
					// The fault messages of the copy are read again for every argument, so
					// arguments replicated earlier in this loop are also seen as duplicates.
					Collection<IOperationMessage> dstFaultMessages = replicatedOperation.getFaultOperationMessages();
					for(IOperationMessage current : dstFaultMessages) {
						List<ITypeReference> dstArgs = current.getArguments();
						for(ITypeReference dstArg : dstArgs) {
							String dstQualifiedName = ((IMessage) dstArg.getReferenced()).getFirstJavaExceptionAspectFromMessageAspects().getFullyQualifiedClassName();
							if (srcQualifiedName.equals(dstQualifiedName)) {
								// Fault argument for this message has already been replicated
								continue nextSrcFaultArgument;
							}
						}
					}
					// Each fault argument that is not a duplicate gets its own new fault message,
					// even when several arguments come from the same source message.
					IOperationMessage dstFaultMessage = replicatedOperation.addNewOperationMessageToFaultOperationMessages();
					dstFaultMessage.setVersion(srcFaultMessage.getVersion());
					// Replicate the argument into the new fault message
					status.addStatus(replicateCAFOperationArgument(replicatedOperation, 
																   srcArgument, 
																   dstFaultMessage.addNewTypeReferenceToArguments(), // arg will be finished with replicateCAFOperationArgument()
																   renamedElements,
																   ctx));
					if (status.hasErrors()) {
						return status;
					}
                }
			}
		}
		
		return status;		
	}
	
	/**
	 * Reassociation of the replicated operations will be done in here. This is 
	 * done to replace the old type references with the replicated 
	 * typed elements. This method is called from finalizeReplicationOfElement.
	 * 
	 * @param replicatedOperation The replicated operation.
	 * @param simpleMap 		  The Map of the replicated simple types
	 * @param messagesMap		  The Map of the replicated exceptions
	 * @param structMap			  The Map of the replicated structures
	 */
	private void reassociateCAFOperationArguments(ICAFOperation replicatedOperation,
			                                      Map<ISimpleType,ISimpleType> simpleMap,
			                                      Map<IMessage,IMessage> messagesMap,
			                                      Map<IStructure,IStructure> structMap) {
		
		// First the input message
		IOperationMessage replicatedOperationMessage = replicatedOperation.getInputOperationMessage();
		
		if (replicatedOperationMessage != null) {
			List<ITypeReference> inputArguments = replicatedOperationMessage.getArguments();
			for (ITypeReference argument : inputArguments) {
				reassociateArgument(argument, simpleMap, messagesMap, structMap);
			}
		}
		
		// Then the output message
		replicatedOperationMessage = replicatedOperation.getOutputOperationMessage();
		
		if (replicatedOperationMessage != null) {
			List<ITypeReference> otputArguments = replicatedOperationMessage.getArguments();
			for (ITypeReference argument : otputArguments) {
				reassociateArgument(argument, simpleMap, messagesMap, structMap);
			}
		}
		
		// Finally the fault message
		Collection<IOperationMessage> faultMessages = replicatedOperation.getFaultOperationMessages();
		
		if (faultMessages != null) {
			for (IOperationMessage faultMessage : faultMessages) {
				List<ITypeReference> faultMessageArguments = faultMessage.getArguments();
				for (ITypeReference argument : faultMessageArguments) {
					reassociateArgument(argument, simpleMap, messagesMap, structMap);
                }
			}
		}
	}
	
	/**
	 * Reassociates the specified argument to the new replicated typed element.
	 * 
	 * @param argument
	 * @param simpleMap
	 * @param messagesMap
	 * @param structMap
	 */
	private void reassociateArgument(ITypeReference argument, Map<ISimpleType, ISimpleType> simpleMap, Map<IMessage, IMessage> messagesMap, Map<IStructure, IStructure> structMap) {
		
		IType referenced = argument.getReferenced();
		
		IType newReferenced = null;
		
		if( referenced instanceof ISimpleType) {
			
			// A missing map, or a type with no copy, leaves the argument pointing at the original
			// type.
			newReferenced = (simpleMap != null) ? simpleMap.get(referenced) : null;
			
		} else if(referenced instanceof IMessage) {
			
			newReferenced = (messagesMap != null) ? messagesMap.get(referenced) : null;
			
		} else if(referenced instanceof IStructure) {
			
			newReferenced = (structMap != null) ? structMap.get(referenced) : null;
		
		}
		
		// Only arguments whose type was replicated are changed; references to non-anonymous types
		// stay on the shared original.
		if(newReferenced != null) {
			
			argument.setReferenced(newReferenced);
			
		}
		
	}

	/**
	 * Replicates the argument of the CAF operation. Since this argument contains
	 * the reference to some type (anonymoys or not), an anonymous type is also replicated
	 * by calling replicate of some type replicator.
	 */
	private Status replicateCAFOperationArgument(ICAFOperation replicatedOperation,
			                             ITypeReference srcArgument, 
			                             ITypeReference dstArgument, 
			                             Collection<IMFWElement> renamedElements,
			                             ReplicationContext ctx) {
		Status status = new Status();
		
		// After that the type of the argument is replicated. If the referenced
		// type is non-anonymos then just reference it from the replicated service
		// interface. If the referenced type is anonymous recursively replicate 
		// this type.
		status.addStatus(setElementName(dstArgument, srcArgument.getName(), renamedElements));
		if (status.hasErrors()) {
			return status;
		}
		dstArgument.setDescription(srcArgument.getDescription());
		
		IType referencedType = srcArgument.getReferenced();		
		// Anonymous types belong to one argument, so each gets its own copy in the types of the
		// package that encloses the interface; named types are shared by reference.
		if (referencedType.isAnnonymous()) {
			IReplicator replicator = ReplicatorRegistry.getInstance().getReplicator(referencedType.getClass());
			ReplicationResult replicatedTypeResult = replicator.replicate(referencedType, 
					((ICompositeServiceInterface)replicatedOperation.getInterface()).getEnclosingPackage(), 
					PackageDescriptor.TYPES_BY_TYPES, 
					ctx);
			status.addStatus(replicatedTypeResult.getStatus());
			if (status.hasErrors()) {
				return status;
			}
			// The copy is referenced right away; finalization later maps it again through the
			// recorded type maps if it is listed there.
			dstArgument.setReferenced((IType)replicatedTypeResult.getReplicatedElement());
		} else {
			dstArgument.setReferenced(referencedType);
		}
		dstArgument.setMinOccurs(srcArgument.getMinOccurs());
		dstArgument.setMaxOccurs(srcArgument.getMaxOccurs());
		dstArgument.setVersion(srcArgument.getVersion());
		
		// Replicate Java type reference aspect
		status.addStatus(replicateJavaTypeReferenceAspect(srcArgument, dstArgument));
		if (status.hasErrors()) {
			return status;
		}
		
		// Replicate XSD type reference aspect
		status.addStatus(replicateXSDTypeReferenceAspect(srcArgument, dstArgument));
		
		return status;
	}
	
	private Status finalizeCAFOperationArgument(ICAFOperation replicatedOperation,
			                                    ITypeReference srcArgument, 
			                                    ITypeReference dstArgument,
			                                    ReplicationContext ctx) {
		Status status = null;		
		return status;
	}
	
	/**
	 * Replicates the XSD type reference aspect for the CAF Operation argument
	 */
	private Status replicateXSDTypeReferenceAspect(ITypeReference srcArgument, ITypeReference dstArgument) {
		
		Status status = new Status();
		
		IXSDTypeReferenceAspect srcAspect = srcArgument.getFirstXSDTypeReferenceAspectFromTypeReferenceAspects();
		
		if (srcAspect == null) return status;
		
		IXSDTypeReferenceAspect dstAspect = dstArgument.getFirstXSDTypeReferenceAspectFromTypeReferenceAspects();
		
		// An existing XSD aspect on the target is reused and overwritten rather than a second one
		// being added.
		if (dstAspect == null) {
			dstAspect = dstArgument.addNewXSDTypeReferenceAspectToTypeReferenceAspects();
		}
		
		dstAspect.setName(srcAspect.getName());
		dstAspect.setDescription(srcAspect.getDescription());
		dstAspect.setVersion(srcAspect.getVersion());
		dstAspect.setDefaultValue(srcAspect.getDefaultValue());
		dstAspect.setFieldType(srcAspect.getFieldType());
		dstAspect.setNillable(srcAspect.isNillable());
		dstAspect.setXmlAttribute(srcAspect.isXmlAttribute());
		
		return status;
	}
	
	/**
	 * Replicates the Java type reference aspect for the CAF Operation argument
	 * @param srcArgument
	 * @param dstArgument
	 */
	private Status replicateJavaTypeReferenceAspect(ITypeReference srcArgument, ITypeReference dstArgument) {
		Status status = new Status();
		
		IJavaTypeReferenceAspect srcAspect = srcArgument.getFirstJavaTypeReferenceAspectFromTypeReferenceAspects();
		
		// No Java type reference aspect was defined in the source type reference.
		if (srcAspect == null) return status;	
		
		// Check if there is already a 'target' Java type reference aspect, and if not
		// create a new one. After that all the attributes are simply copied from the source aspect.
		IJavaTypeReferenceAspect dstAspect = dstArgument.getFirstJavaTypeReferenceAspectFromTypeReferenceAspects();
		// An existing Java aspect on the target is reused, so replicating twice onto the same
		// argument does not add duplicate aspects.
		if (dstAspect == null) {
			dstAspect = dstArgument.addNewJavaTypeReferenceAspectToTypeReferenceAspects();
		}
		
		dstAspect.setName(srcAspect.getName());
		dstAspect.setDescription(srcAspect.getDescription());
		dstAspect.setJavaName(srcAspect.getJavaName());
		dstAspect.setVersion(srcAspect.getVersion());
		
		return status;
	}

	/**
	 * At the end of the replication the arguments of the replicated CAF operation
	 * still reference the original types. They are reassociated here with the
	 * replicated simple types, messages and structures recorded in the replication
	 * context by the corresponding replicators.
	 */
	@Override
	public Status finalizeReplicationOfElement(IMFWElement srcElement,
			IMFWElement targetHost, IMFWRelationDescriptor targetRelationDescriptor,
			ReplicationContext ctx) {
		
		ICAFOperation srcOperation = (ICAFOperation)srcElement;

		/*
		 *	Get the replicated operation whose arguments are to be reassociated.
		 */		
		Map<ICAFOperation, ICAFOperation> operationsMap = (Map<ICAFOperation,ICAFOperation>)ctx.getReplicatorSpecificData().get(OPERATION_REPLICATOR_SPECIFIC_DATA);
		if (operationsMap == null) {
			// Returns null rather than an empty status when there is nothing to finalize; callers
			// must accept a null status.
			return null;
		}
		ICAFOperation replicatedOperation = operationsMap.get(srcOperation);
		if (replicatedOperation == null) {
			return null;
		}
		
		// Retrieve previously mapped simple types
		Map<ISimpleType,ISimpleType> simpleMap =
			(Map<ISimpleType,ISimpleType>)ctx.getReplicatorSpecificData().get(SimpleTypeReplicator.SIMPLE_REPLICATOR_SPECIFIC_DATA);

		// Retrieve previously mapped messages
		Map<IMessage,IMessage> messagesMap =
			(Map<IMessage,IMessage>)ctx.getReplicatorSpecificData().get(MessageReplicator.MESSAGE_REPLICATOR_SPECIFIC_DATA);
			
		// Retrieve previously mapped structures
		Map<IStructure,IStructure> structMap =
			(Map<IStructure,IStructure>)ctx.getReplicatorSpecificData().get(StructureReplicator.STRUCTURE_REPLICATOR_SPECIFIC_DATA);
	
		// Reassociate all the arguments of this operation
		reassociateCAFOperationArguments(replicatedOperation, simpleMap, messagesMap, structMap);
		
		// Reassociation reports no errors, so null is returned even after a successful
		// finalization.
		return null;
	}
}
