/*
 * Template provider that never finds anything: every lookup returns null.
 */
package templates

import json.JsonTemplate

class EmptyTemplateProvider internal constructor() : TemplateProvider {
    override fun get(templateId: String): JsonTemplate? = null
}
