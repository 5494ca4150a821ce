package com.sap.caf.foundation.common.utils;

/**
 * Iterator for vertices to successively return a number
 * of vertices.
 *
 * <p> Usage:
 * <pre>
 *  <b>for</b> (VertexIterator iter = getChildren(); iter.hasNext(); ) {
 *    Vertex child = iter.getNext();
 *    // Do some work with single vertex
 *  }
 * </pre>
 */
public interface VertexIterator {
	
	/**
	 * Determines if there is another element in the iteration.
	 * 
	 * @return true if there is another element in the iteration.
	 */
	public boolean hasNext();
	
	/**
	 * Returns the next element in the iteration.
	 * 
	 * @return the next element.
	 */
	public Vertex getNext();
}
