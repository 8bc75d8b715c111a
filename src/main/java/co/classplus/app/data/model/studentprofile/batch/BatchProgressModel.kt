/*
 * Read-only holder for one batch's id, name, progress number and status text.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: Int, val name: String, val progress: Int, val status: String)
