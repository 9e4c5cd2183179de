// Stand-in for the transformation runtime's boolean holder, which is not available here.
package lv.lu.mii.lx.runtime.stdLib;

public class MutableBoolean
{
	public boolean val;

	public MutableBoolean(boolean val)
	{
		this.val = val;
	}
}
