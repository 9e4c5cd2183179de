// Stand-in for the host tool's model repository interface, which is not available here: only the
// members that L0_Var_2 needs. Objects are handled by number; 0 is no object.
package lv.lu.mii.lx.repository;

import java.util.List;

public interface ILxModelRepository
{
	long createObject(String className);

	/** Removes the object and every link to or from it. */
	void deleteObject(long obj);

	boolean exists(long obj);

	String getClassName(long obj);

	/** The objects of the class and of its subkinds, in creation order. */
	List<Long> getObjects(String className);

	/** The objects linked from obj under the role, in the order the links were made. */
	List<Long> getLinked(long from, String role);

	void addLink(long from, String role, long to);

	void deleteLink(long from, String role, long to);

	/** The attribute's value, or null when it is unset. */
	String getAttribute(long obj, String name);

	void setAttribute(long obj, String name, String value);
}
