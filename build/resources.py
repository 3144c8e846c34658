#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt2; run by Maven in generate-sources.

- unzips each AAR's classes (target/aars) into target/classes, the test-scope ones
  (target/aars-test only) into target/test-classes;
- compiles the AARs' res/ and src/main/res, links them with src/main/assets into
  target/resources.apk (the apk Robolectric reads);
- keeps the ids of the committed R.java: a first link maps its mangled field names to the real
  resource names, the second links with those ids pinned, and the build fails when an id differs;
- writes one R class per AAR package (target/generated-sources/r) with the linked values.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
WORK = os.path.join(TARGET, 'res-build')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'priletro.floatinggamingtimer.homescreenstopwatch'
APP_R = os.path.join(ROOT, 'src/main/java', PACKAGE.replace('.', '/'), 'R.java')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')


def run(*args):
    result = subprocess.run(args, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('failed: %s\n%s%s' % (' '.join(args), result.stdout, result.stderr))


def unzip_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for name in jars:
            path = os.path.join(WORK, 'jar.tmp')
            with open(path, 'wb') as out:
                out.write(z.read(name))
            with zipfile.ZipFile(path) as jar:
                for entry in jar.namelist():
                    if entry.endswith('.class'):
                        jar.extract(entry, into)


def read_aar(aar):
    """Extracts res/, R.txt and the manifest's package; returns (package, R.txt lines, compiled zip)."""
    name = os.path.basename(aar)[:-4]
    folder = os.path.join(WORK, 'aar', name)
    compiled = os.path.join(WORK, 'compiled', name + '.zip')
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        symbols = z.read('R.txt').decode('utf-8').splitlines() if 'R.txt' in names else []
        has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
        if has_res and not os.path.exists(compiled):
            shutil.rmtree(folder, ignore_errors=True)
            z.extractall(folder, [n for n in names if n.startswith('res/')])
            run('aapt2', 'compile', '--dir', os.path.join(folder, 'res'), '-o', compiled)
    return package, symbols, compiled if has_res else None


def parse_r_java(path):
    """Fields of an R.java as {(type, name): value}; values are ints or tuples for arrays."""
    fields = {}
    kind = None
    text = open(path, encoding='utf-8').read()
    for line in re.finditer(r'class (\w+) \{|int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|0x[0-9a-fA-F]+|\d+)', text):
        if line.group(1):
            kind = line.group(1)
            continue
        value = line.group(4)
        if value.startswith('{'):
            fields[(kind, line.group(3))] = tuple(int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', value))
        else:
            fields[(kind, line.group(3))] = int(value, 0)
    return fields


def parse_symbols(path):
    """aapt2's --output-text-symbols as {(type, name): value}."""
    values = {}
    for line in open(path, encoding='utf-8'):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        if parts[0] == 'int[]':
            values[(parts[1], parts[2])] = tuple(int(v, 0) for v in re.findall(r'0x[0-9a-fA-F]+|\d+', parts[3]))
        else:
            values[(parts[1], parts[2])] = int(parts[3], 0)
    return values


def write_library_r(package, lines, values, out_root):
    by_type = {}
    for line in lines:
        parts = line.split(None, 3)
        if len(parts) < 4 or (parts[1], parts[2]) not in values:
            continue
        by_type.setdefault(parts[1], []).append((parts[0], parts[2], values[(parts[1], parts[2])]))
    folder = os.path.join(out_root, package.replace('.', '/'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as out:
        out.write('package %s;\n\npublic final class R {\n' % package)
        for kind in sorted(by_type):
            out.write('    public static final class %s {\n' % kind)
            for java_type, name, value in by_type[kind]:
                if java_type == 'int[]':
                    out.write('        public static int[] %s = {%s};\n' % (name, ', '.join('0x%08x' % v for v in value)))
                else:
                    out.write('        public static int %s = 0x%08x;\n' % (name, value))
            out.write('    }\n')
        out.write('}\n')


def main():
    os.makedirs(os.path.join(WORK, 'compiled'), exist_ok=True)
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = sorted(os.listdir(os.path.join(TARGET, 'aars')))
    test_aars = [a for a in sorted(os.listdir(os.path.join(TARGET, 'aars-test'))) if a not in main_aars]

    libraries = []
    for aar in main_aars:
        path = os.path.join(TARGET, 'aars', aar)
        unzip_classes(path, classes)
        libraries.append(read_aar(path))
    for aar in test_aars:
        unzip_classes(os.path.join(TARGET, 'aars-test', aar), test_classes)

    app_zip = os.path.join(WORK, 'compiled', 'app.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    run('aapt2', 'compile', '--dir', os.path.join(ROOT, 'src/main/res'), '-o', app_zip)

    # The API 29 framework-res knows no foregroundServiceType "specialUse" (API 34): the apk's copy of
    # the manifest goes without it (Robolectric reads src/main/AndroidManifest.xml itself).
    manifest = os.path.join(WORK, 'AndroidManifest.xml')
    with open(manifest, 'w', encoding='utf-8') as out:
        out.write(open(MANIFEST, encoding='utf-8').read().replace('android:foregroundServiceType="specialUse"', ''))
    link = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', manifest, '--auto-add-overlay']
    for _, _, compiled in libraries:
        if compiled:
            link += ['-R', compiled]
    link += ['-R', app_zip, '-A', os.path.join(ROOT, 'src/main/assets')]

    # First link: the real names behind R.java's mangled field names.
    emitted = os.path.join(WORK, 'emitted-ids.txt')
    run(*link, '-o', os.path.join(WORK, 'first.apk'), '--emit-ids', emitted)
    real_names = {}
    for line in open(emitted, encoding='utf-8'):
        full = line.split(' = ')[0]
        kind, name = full.split(':', 1)[1].split('/', 1)
        real_names[(kind, re.sub(r'[.\-]', '_', name))] = name

    committed = parse_r_java(APP_R)
    stable = os.path.join(WORK, 'stable-ids.txt')
    with open(stable, 'w', encoding='utf-8') as out:
        for (kind, field), value in sorted(committed.items()):
            if kind != 'styleable' and (kind, field) in real_names:
                out.write('%s:%s/%s = 0x%08x\n' % (PACKAGE, kind, real_names[(kind, field)], value))

    generated = os.path.join(WORK, 'java')
    shutil.rmtree(generated, ignore_errors=True)
    symbols = os.path.join(WORK, 'R.txt')
    run(*link, '-o', os.path.join(TARGET, 'resources.apk'), '--stable-ids', stable,
        '--java', generated, '--output-text-symbols', symbols)

    linked = parse_r_java(os.path.join(generated, PACKAGE.replace('.', '/'), 'R.java'))
    drift = ['R.%s.%s: committed %s, linked %s' % (k[0], k[1], committed[k], linked[k])
             for k in sorted(committed) if k in linked and linked[k] != committed[k]]
    if drift:
        sys.exit('R.java ids differ from the linked resources:\n' + '\n'.join(drift))

    values = parse_symbols(symbols)
    out_root = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(out_root, ignore_errors=True)
    by_package = {}
    for package, lines, _ in libraries:
        if package != PACKAGE:
            by_package.setdefault(package, []).extend(lines)
    for package, lines in by_package.items():
        if lines:
            write_library_r(package, sorted(set(lines)), values, out_root)


if __name__ == '__main__':
    main()
