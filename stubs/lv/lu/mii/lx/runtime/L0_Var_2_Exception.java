// Stand-in for the transformation runtime's exception, which is not available here: thrown when a
// variable that points at no object is used.
package lv.lu.mii.lx.runtime;

public class L0_Var_2_Exception extends Exception
{
	public L0_Var_2_Exception(String message)
	{
		super(message);
	}
}
