// Stand-in for JClass BWT (a commercial AWT widget library that no registry serves): only what
// CurvesVectorFields calls.
package jclass.bwt;

public interface JCActionListener {
	void actionPerformed(JCActionEvent event);
}
