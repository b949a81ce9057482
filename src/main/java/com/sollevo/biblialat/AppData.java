/*
 * Supplies the app's fixed content as in-memory lists built from literals: a set of prayers and
 * the book catalog of a Spanish-language Bible. Both lists are rebuilt from scratch on every call,
 * so each caller gets its own fresh list, and the class holds no fields that calls could share.
 * The path lookup sits on top of the catalog builder: it builds the full list and scans it for an
 * entry whose path equals the key. Nothing here reads files or storage, so changing the content
 * means editing the literals.
 */
package com.sollevo.biblialat;

import com.sollevo.biblialat.entities.BookEntry;
import com.sollevo.biblialat.entities.BookEntryList;
import com.sollevo.biblialat.entities.Prayer;

import java.util.ArrayList;

public class AppData {
    /**
     * Returns a new ArrayList on each call holding five prayers in a fixed order, each built from
     * a title first and its text second; changing the returned list has no effect on later calls.
     */
    public static ArrayList<Prayer> getAppPrayers() {
        ArrayList<Prayer> prayers = new ArrayList<>();

        // Line breaks inside each text are written as "\n", and the empty-string prefix joined
        // with "+" leaves the value unchanged. Some texts end with a trailing newline (Ave María,
        // Credo) and others do not (Padre Nuestro, La Salve), so display code receives both forms.
        prayers.add(new Prayer("Padre Nuestro","" +
                "Padre nuestro, que estás en el cielo,\nsantificado sea tu Nombre;\nvenga a nosotros tu reino;\nhágase tu voluntad en la tierra como en el cielo.\nDanos hoy nuestro pan de cada día;\nperdona nuestras ofensas\ncomo también nosotros perdonamos a los que nos ofenden;\nno nos dejes caer en la tentación,\ny líbranos del mal\nAmén."));
        prayers.add(new Prayer("Ave María","" +
                "Dios te salve María\nllena eres de gracia\nel Señor es contigo;\nbendita tú eres\nentre todas las mujeres,\ny bendito es el fruto\nde tu vientre, Jesús.\nSanta María, Madre de Dios,\nruega por nosotros, pecadores,\nahora y en la hora\nde nuestra muerte.\nAmén.\n"));
        prayers.add(new Prayer("Credo","" +
                "Creo en Dios, Padre todopoderoso,\nCreador del cielo y de la tierra.\nCreo en Jesucristo, su Único hijo, Nuestro Señor,\nque fue concebido por obra y gracia del Espíritu Santo,\nnació de Santa María Virgen,\npadeció bajo el poder de Poncio Pilato,\nfue crucificado, muerto y sepultado,\ndescendió a los infiernos,\nal tercer día resucitó de entre los muertos.\nsubió a los cielos,\ny está sentado a la derecha de Dios, Padre todopoderoso.\nDesde allí ha de venir a juzgar a vivos y muertos.\nCreo en el Espíritu Santo,\nla Santa Iglesia Católica,\nla comunión de los santos,\nel perdón de los pecados,\nla resurrección de la carne\ny la vida eterna.\nAmén.\n"));
        prayers.add(new Prayer("La Salve","" +
                "Dios te salve, Reina y Madre de misericordia,\nvida, dulzura y esperanza nuestra.\nDios te salve.\nA Ti clamamos los desterrados hijos de Eva,\na Ti suspiramos, gimiendo y llorando en este valle de lágrimas.\nEa, pues, Señora Abogada Nuestra,\nvuelve a nosotros tus ojos misericordiosos,\ny después de este destierro, muéstranos a Jesús,\nfruto bendito de tu vientre.\nOh, clemente, oh piadosa, oh dulce Virgen María.\nRuega por nosotros, Santa Madre de Dios,\npara que seamos dignos de alcanzar las promesas de Nuestro Señor Jesucristo.\nAmén"));
        prayers.add(new Prayer("Oración de la mañana","" +
                "Señor, Dios todopoderoso,\nque nos has hecho llegar al comienzo de este día,\nsálvanos hoy con tu poder,\npara que no caigamos en ningún pecado,\nsino que nuestras palabras, pensamientos\ny acciones sigan el camino de tus mandatos.\nPor nuestro Señor Jesucristo, tu Hijo,\nque vive y reina contigo en la unidad del Espíritu Santo\ny es Dios por los siglos de los siglos.\nAmén"));

        // The list order is the order of the add calls above, so index 0 is always "Padre Nuestro"
        // and index 4 is "Oración de la mañana".
        return prayers;
    }

    /**
     * Looks up one book by its path key. It builds the full 73-entry catalog, then streams it and
     * keeps an entry whose getPath() equals the key. It returns null rather than throwing when
     * nothing matches, so callers must check for null. Each call pays for a full rebuild plus a
     * linear scan.
     */
    public static BookEntry bookEntryfrom(String path) {
        BookEntryList listOfBooks = getBiblia();
        // The match uses equals, not a prefix test, so "juan" and "juan1" are separate keys. If
        // several entries ever shared a path, findAny would not promise which one comes back; the
        // third constructor arguments below are all distinct.
        return listOfBooks.stream().filter(bookEntry -> bookEntry.getPath().equals(path)).findAny().orElse(null);
    }

    /**
     * Builds a new catalog on each call: 46 entries labelled "Antiguo", then 27 labelled "Nuevo",
     * 73 in all, held in the order of the add calls. Each entry takes, in order, the full Spanish
     * title, a count (50 for Génesis, 150 for Salmos), a lowercase key, the testament label and a
     * short abbreviation.
     */
    public static BookEntryList getBiblia() {
        // The group comments below only organise the source; the list itself is flat and records
        // no grouping beyond the testament label.
        BookEntryList listOfBooks = new BookEntryList();

        //-OLD TESTAMENT-----------------------------------------------------------------------------------------------------------------o
        //Pentateuco o Torá
        listOfBooks.add(new BookEntry("Génesis", 50, "gen", "Antiguo", "Gn"));
        listOfBooks.add(new BookEntry("Éxodo", 40, "exo", "Antiguo", "Ex"));
        listOfBooks.add(new BookEntry("Levítico", 27, "lev", "Antiguo", "Lv"));
        listOfBooks.add(new BookEntry("Números", 36, "num", "Antiguo", "Nm"));
        listOfBooks.add(new BookEntry("Deuteronomio", 34, "deut", "Antiguo", "Dt"));

        //Libros históricos
        listOfBooks.add(new BookEntry("Josué", 24, "josue", "Antiguo", "Jos"));
        listOfBooks.add(new BookEntry("Jueces", 21, "jueces", "Antiguo", "Jue"));
        listOfBooks.add(new BookEntry("Primer Libro de Samuel", 31, "sam1", "Antiguo", "1 Sam"));
        listOfBooks.add(new BookEntry("Segundo Libro de Samuel", 24, "sam2", "Antiguo", "2 Sam"));
        listOfBooks.add(new BookEntry("Primer Libro de los Reyes", 22, "reyes1", "Antiguo", "1 Re"));
        listOfBooks.add(new BookEntry("Segundo Libro de los Reyes", 25, "reyes2", "Antiguo", "2 Re"));
        listOfBooks.add(new BookEntry("Primer Libro de las Crónicas", 29, "cron1", "Antiguo", "1 Cr"));
        listOfBooks.add(new BookEntry("Segundo Libro de las Crónicas", 36, "cron2", "Antiguo", "2 Cr"));
        listOfBooks.add(new BookEntry("Esdras", 10, "esdras", "Antiguo", "Esd"));
        listOfBooks.add(new BookEntry("Nehemías", 13, "neh", "Antiguo", "Ne"));
        listOfBooks.add(new BookEntry("Primer Libro de los Macabeos", 16, "maca1", "Antiguo", "1 Mac"));
        listOfBooks.add(new BookEntry("Segundo Libro de los Macabeos", 15, "maca2", "Antiguo", "2 Mac"));

        //Libros proféticos
        //Los profetas mayores
        listOfBooks.add(new BookEntry("Isaías", 66, "isaias", "Antiguo", "Is"));
        listOfBooks.add(new BookEntry("Jeremías", 52, "jeremias", "Antiguo", "Jr"));
        listOfBooks.add(new BookEntry("Ezequiel", 48, "ezequiel", "Antiguo", "Ez"));

        //Los profetas menores
        listOfBooks.add(new BookEntry("Oseas", 14, "oseas", "Antiguo", "Os"));
        listOfBooks.add(new BookEntry("Joel", 4, "joel", "Antiguo", "Jl"));
        listOfBooks.add(new BookEntry("Amós", 9, "amos", "Antiguo", "Am"));
        listOfBooks.add(new BookEntry("Abdías", 1, "abdias", "Antiguo", "Ab"));
        listOfBooks.add(new BookEntry("Jonás", 4, "jonas", "Antiguo", "Jon"));
        listOfBooks.add(new BookEntry("Miqueas", 7, "miqueas", "Antiguo", "Mi"));
        listOfBooks.add(new BookEntry("Nahúm", 3, "nahum", "Antiguo", "Na"));
        listOfBooks.add(new BookEntry("Habacuq", 3, "haba", "Antiguo", "Ha"));
        listOfBooks.add(new BookEntry("Sofonías", 3, "sofo", "Antiguo", "So"));
        listOfBooks.add(new BookEntry("Ageo", 2, "ageo", "Antiguo", "Ag"));
        listOfBooks.add(new BookEntry("Zacarías", 14, "zaca", "Antiguo", "Za"));
        listOfBooks.add(new BookEntry("Malaquías", 3, "malaq", "Antiguo", "Ml"));
        // Daniel is added last in this group, after Malaquías, so index-based code finds it at
        // index 32, not next to the major prophets at 17 to 19.
        listOfBooks.add(new BookEntry("Daniel", 14, "dani", "Antiguo", "Dn"));

        //Libros sapienciales
        listOfBooks.add(new BookEntry("Job", 42, "job", "Antiguo", "Job"));
        listOfBooks.add(new BookEntry("Proverbios", 31, "provs", "Antiguo", "Pr"));
        listOfBooks.add(new BookEntry("Qohelet", 12, "qoh", "Antiguo", "Qo"));
        listOfBooks.add(new BookEntry("Cantar de los Cantares", 8, "cantar", "Antiguo", "Ct"));

        //Otros libros
        listOfBooks.add(new BookEntry("Rut", 4, "rut", "Antiguo", "Rut"));
        listOfBooks.add(new BookEntry("Lamentaciones", 5, "lamen", "Antiguo", "Lm"));
        listOfBooks.add(new BookEntry("Ester", 10, "ester", "Antiguo", "Est"));
        listOfBooks.add(new BookEntry("Tobías", 14, "tobi", "Antiguo", "Tb"));
        listOfBooks.add(new BookEntry("Judit", 16, "judit", "Antiguo", "Jdt"));
        listOfBooks.add(new BookEntry("Baruc", 6, "baruc", "Antiguo", "Ba"));
        listOfBooks.add(new BookEntry("Sabiduría", 19, "sabi", "Antiguo", "Sb"));
        listOfBooks.add(new BookEntry("Sirácides", 51, "sirac", "Antiguo", "Sir"));

        //Salterio
        listOfBooks.add(new BookEntry("Salmos", 150, "salmos", "Antiguo", "Sl"));

        //-NEW TESTAMENT-----------------------------------------------------------------------------------------------------------------o

        //Evangelios
        listOfBooks.add(new BookEntry("Evangelio según Mateo", 28, "mateo", "Nuevo", "Mt"));
        listOfBooks.add(new BookEntry("Evangelio según Marcos", 16, "marcos", "Nuevo", "Mc"));
        listOfBooks.add(new BookEntry("Evangelio según Lucas", 24, "lucas", "Nuevo", "Lc"));
        listOfBooks.add(new BookEntry("Evangelio según Juan", 21, "juan", "Nuevo", "Jn"));

        //Hechos de los Apóstoles
        listOfBooks.add(new BookEntry("Hechos de los Apóstoles", 28, "hechos", "Nuevo", "He"));

        //Cartas paulinas
        listOfBooks.add(new BookEntry("Carta a los Romanos", 16, "romanos", "Nuevo", "Ro"));
        listOfBooks.add(new BookEntry("Primera Carta a los Corintios", 16, "cor1", "Nuevo", "1 Cor"));
        listOfBooks.add(new BookEntry("Segunda Carta a los Corintios", 13, "cor2", "Nuevo", "2 Cor"));
        listOfBooks.add(new BookEntry("Carta a los Gálatas", 6, "galatas", "Nuevo", "Ga"));
        listOfBooks.add(new BookEntry("Carta a los Efesios", 6, "efesios", "Nuevo", "Ef"));
        listOfBooks.add(new BookEntry("Carta a los Filipenses", 4, "filipe", "Nuevo", "Flp"));
        listOfBooks.add(new BookEntry("Carta a los Colosenses", 4, "colo", "Nuevo", "Col"));
        listOfBooks.add(new BookEntry("Carta a los Filemón", 1, "filemon", "Nuevo", "Flm"));
        listOfBooks.add(new BookEntry("Primera Carta a los Tesalonicenses", 5, "tesal1", "Nuevo", "1 Te"));
        listOfBooks.add(new BookEntry("Segunda Carta a los Tesalonicenses", 3, "tesal2", "Nuevo", "2 Te"));
        listOfBooks.add(new BookEntry("Primera Carta a Timoteo", 6, "timo1", "Nuevo", "1 Tim"));
        listOfBooks.add(new BookEntry("Segunda Carta a Timoteo", 4, "timo2", "Nuevo", "2 Tim"));
        listOfBooks.add(new BookEntry("Carta a Tito", 3, "tito", "Nuevo", "Tit"));
        listOfBooks.add(new BookEntry("Carta a los Hebreos", 13, "hebreos", "Nuevo", "Heb"));

        //Cartas católicas
        listOfBooks.add(new BookEntry("Carta de Santiago", 5, "santi", "Nuevo", "Sant"));
        listOfBooks.add(new BookEntry("Primera Carta de Pedro", 5, "pedro1", "Nuevo", "1 Pe"));
        listOfBooks.add(new BookEntry("Segunda Carta de Pedro", 3, "pedro2", "Nuevo", "2 Pe"));
        listOfBooks.add(new BookEntry("Carta de Judas", 1, "judas", "Nuevo", "Jds"));
        listOfBooks.add(new BookEntry("Primera Carta de Juan", 5, "juan1", "Nuevo", "1 Jn"));
        listOfBooks.add(new BookEntry("Segunda Carta de Juan", 1, "juan2", "Nuevo", "2 Jn"));
        listOfBooks.add(new BookEntry("Tercera Carta de Juan", 1, "juan3", "Nuevo", "3 Jn"));

        //Apocalipsis
        listOfBooks.add(new BookEntry("Apocalipsis", 22, "apocalipsis", "Nuevo", "Ap"));

        // The last entry, Apocalipsis, sits at index 72, so a full list always has size 73.
        return listOfBooks;
    }

}
