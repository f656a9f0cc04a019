// How far a tap or drag extends a text selection (none, a word, a paragraph): stands in for foundation's internal SelectionAdjustment, which code outside the library cannot name.
package A

enum class B_2 { None, Word, Paragraph }
